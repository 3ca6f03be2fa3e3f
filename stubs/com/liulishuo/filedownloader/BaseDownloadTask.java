package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for FileDownloader's download task (see FileDownloader): start() fetches the URL on a
 * worker thread into "path.temp", renames it to the path when complete, and reports pending,
 * progress, completed or error to the listener on the main thread. An existing file at the path
 * counts as complete unless a re-download is forced.
 */
public class BaseDownloadTask {
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String path;
    private boolean forceReDownload;
    private FileDownloadListener listener;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask setForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public int start() {
        final File target = new File(path);
        if (!forceReDownload && target.exists()) {
            main.post(() -> listener.completed(this));
            return url.hashCode();
        }
        main.post(() -> listener.pending(this, 0, 0));
        new Thread(() -> {
            File temp = new File(path + ".temp");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    int total = connection.getContentLength();
                    File parent = temp.getParentFile();
                    if (parent != null) parent.mkdirs();
                    int soFar = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            soFar += n;
                            final int done = soFar;
                            main.post(() -> listener.progress(this, done, total));
                        }
                    }
                    if (target.exists()) target.delete();
                    if (!temp.renameTo(target)) throw new IOException("cannot move " + temp + " to " + target);
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.completed(this));
            } catch (IOException e) {
                temp.delete();
                main.post(() -> listener.error(this, e));
            }
        }, "file-download").start();
        return url.hashCode();
    }
}
