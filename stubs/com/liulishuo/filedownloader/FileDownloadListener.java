package com.liulishuo.filedownloader;

/** Stand-in for FileDownloader's listener (see FileDownloader); every call comes on the main thread. */
public abstract class FileDownloadListener {
    protected abstract void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void completed(BaseDownloadTask task);

    protected abstract void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void error(BaseDownloadTask task, Throwable e);

    protected abstract void warn(BaseDownloadTask task);
}
