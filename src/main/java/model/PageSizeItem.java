/*
 * Describes one selectable page size; only the page rectangle and the selection flag change after
 * construction. The rectangle is a PDFBox PDRectangle measured in points, so a 595 by 842
 * rectangle is about A4.
 */
package model;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import app.scan.ScanHelper;

/**
 * One entry of the page-size list: its label, a short description, its size type and the page
 * rectangle in points (null for AUTO, and for CUSTOM until the custom-size dialog sets it).
 */
public class PageSizeItem {
    private final String name;
    private final String description;
    private final ScanHelper.PageSize value;
    private PDRectangle pageRect;
    private boolean selected;

    public PageSizeItem(String name, String description, ScanHelper.PageSize value, PDRectangle pageRect) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.pageRect = pageRect;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ScanHelper.PageSize getValue() {
        return value;
    }

    public PDRectangle getPageRect() {
        return pageRect;
    }

    /**
     * This is how a CUSTOM entry gets its size; AUTO keeps null here.
     */
    public void setPageRect(PDRectangle pageRect) {
        this.pageRect = pageRect;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The flag is per item, so keeping a single item selected depends on the caller clearing the
     * others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
