/*
 * Pairs a label with a ScanHelper.ScanMode; both are fixed and only the selection flag changes.
 * The flag is per item, so keeping a single mode selected is up to whoever updates the list.
 */
package model;

import app.scan.ScanHelper;

/** One entry of the scan-mode picker: its label and mode. */
public class ScanModeItem {
    private final String name;
    private final ScanHelper.ScanMode mode;
    private boolean selected;

    public ScanModeItem(String name, ScanHelper.ScanMode mode) {
        this.name = name;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public ScanHelper.ScanMode getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
