/*
 * Converts through the enum constant's name in both directions, so renaming a FileType constant
 * changes what is stored and how stored text is read.
 */
package filetype

import app.utils.DocumentSort

/** The file type as stored in the bookmark tables. */
object FileTypeUtils {
    @JvmStatic
    fun fileTypeToString(type: DocumentSort.FileType): String = type.name

    /** An unknown name reads as a PDF, the type of the app's own files. */
    @JvmStatic
    fun stringToFileType(name: String): DocumentSort.FileType =
        DocumentSort.FileType.values().firstOrNull { it.name == name } ?: DocumentSort.FileType.PDF_FILE
}
