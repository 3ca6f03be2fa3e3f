/*
 * Bundles three mutable lists of file entries: scan, history and bookmark.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model

class SCAN23ItemHistoryAndBookMarkPROSC (
    var arrScan :ArrayList<SCAN23ItemFilesPROSC>,
    var arrHistory :ArrayList<SCAN23ItemFilesPROSC>,
    var arrBookMark :ArrayList<SCAN23ItemFilesPROSC>
)
