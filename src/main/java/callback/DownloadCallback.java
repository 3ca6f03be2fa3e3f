/*
 * Listener told byte counts while a download runs, and when it ends or fails.
 */
package callback;

/** Progress and outcome of a sticker pack download. */
public interface DownloadCallback {
    void onDownloadFinished();

    void onProgress(int soFarBytes, int totalBytes);

    void onDownloadError();
}
