package com.huawei.hms.mlsdk.dsc;

/** Stands in for HMS ML Kit's document skew analyzer setting (not served); it has no options here. */
public class MLDocumentSkewCorrectionAnalyzerSetting {
    private MLDocumentSkewCorrectionAnalyzerSetting() {
    }

    public static class Factory {
        public MLDocumentSkewCorrectionAnalyzerSetting create() {
            return new MLDocumentSkewCorrectionAnalyzerSetting();
        }
    }
}
