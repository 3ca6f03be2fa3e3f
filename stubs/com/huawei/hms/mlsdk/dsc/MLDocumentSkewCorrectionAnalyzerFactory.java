package com.huawei.hms.mlsdk.dsc;

/** Stands in for HMS ML Kit's analyzer factory (not served). */
public class MLDocumentSkewCorrectionAnalyzerFactory {
    private static final MLDocumentSkewCorrectionAnalyzerFactory INSTANCE = new MLDocumentSkewCorrectionAnalyzerFactory();

    public static MLDocumentSkewCorrectionAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The setting is ignored here, whereas the HMS factory builds the analyzer from it.
     */
    public MLDocumentSkewCorrectionAnalyzer getDocumentSkewCorrectionAnalyzer(MLDocumentSkewCorrectionAnalyzerSetting setting) {
        return new MLDocumentSkewCorrectionAnalyzer();
    }
}
