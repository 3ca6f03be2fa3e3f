/*
 * Builds a PDF from a list of image paths on a background thread, one page per image, and reports
 * the result through PdfCreateCallback. createPdf prepares the target file and loads each image
 * through Glide, then sizes and centres it on its own page. It then saves the document and hands
 * the file to the media scanner. The page-size setting is read once from ScanHelper when the task
 * is constructed, so later changes to it do not affect a task already built. callback must be set
 * before the task finishes, or no result is reported.
 */
package app.pdf

import android.content.Context
import android.media.MediaScannerConnection
import android.os.AsyncTask
import app.scan.AppConstants
import app.scan.ScanHelper
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.File

class PdfCreateTask(
    private val context: Context,
    private val newFileName: String,
    private val listItemImageEdit: ArrayList<String>
) :  AsyncTask<Void?, Int?, String?>() {
    private val TAG = "CreatePdfByImageAsync_T"

    private var pageSize = ScanHelper.selectedPageSize
    private var outputPath: String? = null
    var callback: PdfCreateCallback? = null


    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg images: Void?): String? {
        return createPdf()
    }

    /**
     * AsyncTask skips this method for a cancelled task, so cancelling produces neither onSuccess
     * nor onFailure.
     */
    override fun onPostExecute(path: String?) {
        super.onPostExecute(path)
        if (callback != null) {
            if (path != null) {
                callback?.onSuccess(path)
            } else {
                callback?.onFailure()
            }
        }

    }

    /**
     * Builds a pdf from the images and saves it in the app's download folder.
     * @return path of the pdf, or null on failure
     */
    private fun createPdf(): String? {
        try {
            var lastPdfPath = StringBuilder()
            lastPdfPath.append(AppConstants.getAppDownloadFilePath())
            val filePathDir = File(lastPdfPath.toString())
            if (!filePathDir.exists()) {
                filePathDir.mkdirs()
            }
            // The name is appended directly to the download directory path. The extension check
            // turns "scan" into "scan.pdf" and leaves "scan.pdf" unchanged.
            lastPdfPath.append(newFileName)
            //check if file ends with pdf extension or not
            //if not then add extension
            if (!lastPdfPath.endsWith(".pdf"))
                lastPdfPath.append(".pdf")
            val pdfFile = File(lastPdfPath.toString())
            // outputPath is set before any page is written but is returned only when the whole
            // build succeeds; every exception path returns null.
            outputPath = lastPdfPath.toString()
            if (!pdfFile.exists()) {
                pdfFile.createNewFile()
            }
            PDFBoxResourceLoader.init(context)
            val pdfDocument = PDDocument()
            // Loop through list of image paths to add

            for (i in listItemImageEdit.indices) {
                // Once cancelled, the remaining images are skipped, but the pages already added
                // are still saved and scanned. publishProgress reports the count of images handled
                // so far.
                if (!isCancelled) {
                    val imagePath = listItemImageEdit[i]
                    try {
                        // Glide's get() blocks until the image is decoded, which is why this runs
                        // in doInBackground. A failure to load or draw any single image aborts the
                        // whole PDF with a null result.
                        val bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imagePath)
                            .submit(2000, 2000)
                            .get()
                        if (bitmap != null) {
                            // Create page with custom size or image size
                            // decide page size from selected settings
                            var pageSizeC: PDRectangle = PDRectangle(
                                bitmap.width.toFloat(),
                                bitmap.height.toFloat()
                            )
                            // The page takes the image's own pixel size unless a page size is
                            // selected and it is not SIZE_AUTO, in which case the preset rectangle
                            // is used.
                            if (pageSize != null) {
                                if (pageSize!!.getValue() != ScanHelper.PageSize.SIZE_AUTO)
                                    pageSizeC = pageSize!!.getPageRect()
                            }
                            val page =
                                PDPage(pageSizeC)
                            pdfDocument.addPage(page)
                            // add bitmap to pdf page
                            val scaledBitmap = ScanHelper.scaleToFit(pageSizeC, bitmap)
                            val pdImage =
                                LosslessFactory.createFromImage(pdfDocument, scaledBitmap)

                            // APPEND adds to the page's existing content, the first flag
                            // compresses the stream, and the second resets the graphics state
                            // before drawing.
                            val contentStream =
                                PDPageContentStream(
                                    pdfDocument,
                                    page,
                                    PDPageContentStream.AppendMode.APPEND,
                                    true,
                                    true
                                )
                            //center image on page before add to pdf
                            val startX = (pageSizeC.width - scaledBitmap.width) / 2f
                            // Halving the free space centres the image. For example, a page 595
                            // wide with a scaled image 500 wide starts drawing at x 47.5.
                            val startY = (pageSizeC.height - scaledBitmap.height) / 2f
                            contentStream.drawImage(
                                pdImage,
                                startX.toFloat(),
                                startY.toFloat(),
                                scaledBitmap.width.toFloat(),
                                scaledBitmap.height.toFloat()
                            )
                            // finish add content
                            contentStream.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }

                    // report progress
                    publishProgress(i + 1)
                }
            }
            // save final pdf file
            pdfDocument.save(lastPdfPath.toString())
            // close the document
            pdfDocument.close()
            //load file to media
            MediaScannerConnection.scanFile(
                context,
                arrayOf(lastPdfPath.toString()),
                arrayOf("application/pdf"),
                null
            )


        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // Reached only after the document has been saved and handed to the media scanner without
        // an exception.
        return outputPath
    }

    public interface PdfCreateCallback {
        fun onSuccess(path: String)
        fun onFailure()
    }
}
