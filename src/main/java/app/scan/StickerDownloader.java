/*
 * Downloads one category's sticker zip into app-private storage and unpacks it, reporting through
 * a DownloadCallback. The constructor fixes the local folder and remote base URL from the sticker
 * type. setCallback must be called before download, because the early return and the progress,
 * error and completed events all call the callback with no null check. download skips the network
 * when the unpacked target already exists; otherwise it fetches to a .zip.tmp file, renames it to
 * .zip on completion and unzips it through ZipUtils into the local folder.
 */
package app.scan;

import android.content.Context;
import android.text.TextUtils;

import com.dalrezo.richads.networking.basesdk.app.MainApp;

import java.io.File;

import callback.DownloadCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class StickerDownloader
{
    /**
     * Relative folders that the constructor appends to getFilesDir(); each one already ends in a
     * slash.
     */
    public static String stickerPath = "/PhotoEditor/Sticker/";
    public static String lightRayPath = "/PhotoEditor/LightRaySticker/";
    public static String tattooPath = "/PhotoEditor/TattooSticker/";
    public String        localPath, remoteUrl;
    /**
     * These are instance initializers, so each URL is built from MainApp.getBaseUrl() when the
     * object is created, before the constructor picks one of them.
     */
    public String        newStickerUrl = MainApp.getBaseUrl() + "photoup/Test/Original/NewSticker/";
    public String        tattooUrl     = MainApp.getBaseUrl() + "photoup/Test/Original/TattooSticker/";
    public String        lightRayUrl   = MainApp.getBaseUrl() + "photoup/Test/Original/LightRay/";
    public DownloadCallback callback;
    public Context          context;
    public enum StickerType
    {
        STICKER, TATTOO, lIGHTRAY;

        public static StickerType[] getAll() {
            return new StickerType[]{
                    STICKER,
                    TATTOO,
                    lIGHTRAY
            };
        }
    }

    public StickerDownloader(Context context, StickerType stickerType) {
        this.context = context;
        switch ( stickerType )
        {
            case TATTOO:
                localPath = context.getFilesDir() + tattooPath;
                remoteUrl = tattooUrl;
                break;
            case lIGHTRAY:
                localPath = context.getFilesDir() + lightRayPath;
                remoteUrl = lightRayUrl;
                break;
            // Any type other than TATTOO or lIGHTRAY, which here means STICKER, lands in this
            // branch.
            default:
                localPath = context.getFilesDir() + stickerPath;
                remoteUrl = newStickerUrl;
                break;
        }
    }

    public void renameFile(String oldPath, String newPath){
        // TextUtils.isEmpty is true for both null and "", so either one makes this a silent no-op.
        if(TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) return;
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        oldFile.renameTo(newFile);
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void download(String fileName) {
        FileDownloader.setup( context );
        // Example: fileName "StickerCat" gives localPath + "/StickerCat/StickerCat.zip.tmp".
        String tempPath = localPath + "/" + fileName + "/" + fileName + ".zip.tmp";

        // Stripping ".zip.tmp" gives .../StickerCat/StickerCat. If that exists, the download is
        // treated as already done, so onDownloadFinished runs synchronously and no request is
        // made.
        File _folderZip = new File(tempPath.replace(".zip.tmp", ""));
        if(_folderZip.exists()){
            callback.onDownloadFinished();
            return;
        }
        // start download file here
        FileDownloader.getImpl().create( remoteUrl + fileName + ".zip" ).setPath( tempPath ).setForceReDownload( true ).setListener( new FileDownloadListener()
        {
            @Override
            public void pending(BaseDownloadTask task, int percent, int taskSize) {}

            @Override
            public void progress(BaseDownloadTask task, int downloadCount, int taskSize) {
                callback.onProgress( downloadCount, taskSize );
            }

            @Override
            public void warn(BaseDownloadTask task) {}

            @Override
            public void paused(BaseDownloadTask task, int status, int subStatus) {}

            @Override
            public void error(BaseDownloadTask task, Throwable throwable) {
                // Exceptions thrown by the callback are caught here so they do not propagate out
                // of the listener.
                try
                {
                    callback.onDownloadError();
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void completed(BaseDownloadTask task) {
                try
                {
                    // Dropping ".tmp" turns the archive into StickerCat.zip, which is then
                    // unzipped into localPath itself, not the per-file folder. The rename result
                    // is not checked, so if the rename fails the unzip cannot open the .zip and
                    // throws into the error branch below.
                    renameFile(tempPath, tempPath.replace(".tmp", ""));
                    ZipUtils.unzip( tempPath.replace(".tmp", ""), getLocalPath(StickerDownloader.this));
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                    getCallback(StickerDownloader.this).onDownloadError();
                    return;
                }
                // Runs only when rename and unzip completed without throwing.
                getCallback(StickerDownloader.this).onDownloadFinished();
            }
        } ).start();
    }

    /**
     * These static accessors take the downloader explicitly, and the anonymous listener uses them
     * with StickerDownloader.this to read the enclosing instance's fields.
     */
    public static String getLocalPath(StickerDownloader downloader){
        return downloader.localPath;
    }

    public static DownloadCallback getCallback(StickerDownloader downloader){
        return downloader.callback;
    }
}
