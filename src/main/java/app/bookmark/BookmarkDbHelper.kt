/*
 * Stores file links in a SQLite database whose three tables share one shape: a link as primary
 * key, a file-type string and a bookmark flag. Callers choose the table by name. loadItems reads
 * every row but returns only files that still exist on disk. saveItem inserts or refreshes a row,
 * addItem only inserts, and deleteByLink removes by link. A version change drops all tables and
 * recreates them empty.
 */
package app.bookmark

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import filetype.FileTypeUtils
import java.io.File

class BookmarkDbHelper(context: Context) : SQLiteOpenHelper(
    context,
    DB_BOOKMARK,
    null,
    DATABASE_VERSION
) {
    /**
     * KEY_STATE_BOOKMARK has the same text as TABLE_BOOKMARK, but it names a column and not a
     * table.
     */
    companion object {
        private const val TABLE_SCAN = "scan"
        private const val DB_BOOKMARK = "bookmarkManager"
        private const val DATABASE_VERSION = 1

        const val TABLE_BOOKMARK = "bookmark"
        const val TABLE_HISTORY = "history"


        const val KEY_LINK = "link"
        const val KEY_TYPE = "type_file_s"
        const val KEY_STATE_BOOKMARK = "bookmark"
    }

    /**
     * Because the three tables have the same columns, every read and write method can serve any of
     * them when given only the table name.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val sqlQuery =
            String.format("CREATE TABLE %s(%s TEXT PRIMARY KEY, %s TEXT, %s BOOLEAN)",
                TABLE_SCAN, KEY_LINK, KEY_TYPE, KEY_STATE_BOOKMARK)
        db.execSQL(sqlQuery)

        val sqlCreateBookmark = String.format("CREATE TABLE %s(%s TEXT PRIMARY KEY, %s TEXT, %s BOOLEAN)",
            TABLE_BOOKMARK, KEY_LINK, KEY_TYPE, KEY_STATE_BOOKMARK)
        db.execSQL(sqlCreateBookmark)

        val sqlCreateHistory = String.format("CREATE TABLE %s(%s TEXT PRIMARY KEY, %s TEXT, %s BOOLEAN)",
            TABLE_HISTORY, KEY_LINK, KEY_TYPE, KEY_STATE_BOOKMARK)
        db.execSQL(sqlCreateHistory)
    }

    /**
     * Every table is dropped before onCreate runs, so all stored links, types and flags are lost
     * on any version change.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", TABLE_BOOKMARK))
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", TABLE_HISTORY))
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", TABLE_SCAN))
        onCreate(db)
    }

    fun loadItems(tableName: String): ArrayList<SCAN23ItemFilesPROSC> {
        val arrayItems = arrayListOf<SCAN23ItemFilesPROSC>()
        // The table name is placed into the query text exactly as given.
        val selectQuery = "SELECT * FROM $tableName"

        val db = this.readableDatabase
        val cursor: Cursor = db.rawQuery(selectQuery, null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // Indices 0, 1 and 2 follow the column order in onCreate: link, type, then bookmark
            // flag.
            val link = cursor.getString(0)
            val type = cursor.getString(1)
            val file = File(link)
            // Rows whose file no longer exists on disk are skipped
            if (file.exists()) {
                // A row whose type column is null throws at type!!.
                val item = SCAN23ItemFilesPROSC(
                    cursor.getString(0),
                    file.name, file.lastModified(),
                    file.length(),
                    FileTypeUtils.stringToFileType(type!!)
                )
                // ContentValues stores the Boolean as 1 or 0, so a saved true reads back as 1 and
                // sets isCheckBookmark to true.
                val bookmarkFlag = cursor.getInt(2)
                item.isCheckBookmark = bookmarkFlag > 0
                arrayItems.add(item)
            }
            cursor.moveToNext()
        }
        cursor.close()
        return arrayItems
    }

    fun saveItem(tableName: String?, item: SCAN23ItemFilesPROSC) {
        val db = this.writableDatabase
        val initialValues = ContentValues()
        initialValues.put(KEY_LINK, item.link)
        initialValues.put(KEY_TYPE, FileTypeUtils.fileTypeToString(item.typeFile!!))
        initialValues.put(KEY_STATE_BOOKMARK, item.isCheckBookmark)
        // The insert is ignored when the link already exists; the update then refreshes that row
        db.insert(tableName!!, null, initialValues)

        val where = KEY_LINK + " = ?"
        val whereArgs = arrayOf(item.link.toString())
        db.update(tableName, initialValues, where, whereArgs)
        db.close()
    }

    /**
     * Unlike saveItem, there is no update step, so an existing link keeps its old type and flag.
     */
    fun addItem(tableName: String?, item: SCAN23ItemFilesPROSC) {
        val db = this.writableDatabase
        val initialValues = ContentValues()
        initialValues.put(KEY_LINK, item.link)
        initialValues.put(KEY_TYPE, FileTypeUtils.fileTypeToString(item.typeFile!!))
        initialValues.put(KEY_STATE_BOOKMARK, item.isCheckBookmark)
        db.insert(tableName!!, null, initialValues)
        db.close()
    }


    /**
     * Only rows whose link matches exactly are removed, and a link with no row leaves the table
     * unchanged.
     */
    fun deleteByLink(tableName: String?, linkFile: String) {
        val db = this.writableDatabase
        val where = KEY_LINK + " = ?"
        val whereArgs = arrayOf(linkFile)
        db.delete(tableName!!, where, whereArgs)
        db.close()
    }
}
