/*
 * Holds one file entry: link, name, date and size as longs, a bookmark flag and a
 * DocumentSort.FileType.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model

import app.utils.DocumentSort

class SCAN23ItemFilesPROSC() {
    lateinit var link: String  // đường link
    lateinit var name: String  // tên
    var date:Long = 0  // ngày
    var size:Long = 0 // dung lượng
    var isCheckBookmark:Boolean = false
    lateinit var  typeFile: DocumentSort.FileType // loại tệp tin (tên viết tắt)

    /**
     * If built with the empty constructor, link, name and typeFile stay unset and throw if read.
     * This constructor sets every field except the bookmark flag, which stays false.
     */
    constructor(
        link: String,
        name: String,
        date: Long,
        size: Long,
        typeFile: DocumentSort.FileType) : this() {
        this.link = link
        this.name = name
        this.date = date
        this.size = size
        this.typeFile = typeFile

    }
}
