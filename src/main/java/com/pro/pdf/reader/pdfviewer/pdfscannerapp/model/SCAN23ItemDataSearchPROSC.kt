/*
 * Groups six mutable lists of file entries: one for all files and one for each document kind. The
 * class itself fills or filters none of them.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model

class SCAN23ItemDataSearchPROSC(
    var arrAllFiles :ArrayList<SCAN23ItemFilesPROSC>,
    var arrPdfFiles :ArrayList<SCAN23ItemFilesPROSC>,
    var arrWordFiles :ArrayList<SCAN23ItemFilesPROSC>,
    var arrExcelFiles :ArrayList<SCAN23ItemFilesPROSC>,
    var arrPPTFiles :ArrayList<SCAN23ItemFilesPROSC>,
    var arrTextFiles :ArrayList<SCAN23ItemFilesPROSC>
    ){
}
