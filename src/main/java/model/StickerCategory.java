/*
 * Describes one sticker category by its folder name, a list of sticker paths and two separate
 * download flags. Only the folder name is fixed. The path list can be swapped for another, and the
 * two flags are set independently, so nothing here forces exactly one of them to be true.
 */
package model;

import java.util.ArrayList;

/**
 * One sticker category: its folder name (e.g. "StickerHat"), the sticker paths shown for it, and
 * whether it still needs a download or is already on disk.
 */
public class StickerCategory {
    private final String categoryPath;
    private ArrayList<String> stickerPaths;
    private boolean needsDownload;
    private boolean downloaded;

    public StickerCategory(String categoryPath, ArrayList<String> stickerPaths, boolean needsDownload, boolean downloaded) {
        this.categoryPath = categoryPath;
        this.stickerPaths = stickerPaths;
        this.needsDownload = needsDownload;
        this.downloaded = downloaded;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    /**
     * Returns the stored list itself, so edits to the returned list change this category.
     */
    public ArrayList<String> getStickerPaths() {
        return stickerPaths;
    }

    public void setStickerPaths(ArrayList<String> stickerPaths) {
        this.stickerPaths = stickerPaths;
    }

    public boolean isNeedsDownload() {
        return needsDownload;
    }

    public void setNeedsDownload(boolean needsDownload) {
        this.needsDownload = needsDownload;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
