/*
 * Mutable holder for an int cover, a display name and a PhotoAnalysisParser.AnalysisType, with
 * plain getters and setters and no checks, so name and type may be null or changed after
 * construction.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model;

import app.analysis.PhotoAnalysisParser;

public class ItemAiFeature {

    int cover;
    String name;
    PhotoAnalysisParser.AnalysisType type;

    public ItemAiFeature(int cover, String name, PhotoAnalysisParser.AnalysisType type) {
        this.cover = cover;
        this.name = name;
        this.type = type;
    }

    public int getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public PhotoAnalysisParser.AnalysisType getType() {
        return type;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(PhotoAnalysisParser.AnalysisType type) {
        this.type = type;
    }
}
