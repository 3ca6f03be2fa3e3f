/*
 * Mutable holder pairing a name, an Int avatar, a file count and a DocumentSort.FileType.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model

import app.utils.DocumentSort

class SCAN23ItemFunctionMainPROSC (
    var name: String,
    var avatar:Int,
    var numberFiles:Int,
    var typeFiles: DocumentSort.FileType
)
