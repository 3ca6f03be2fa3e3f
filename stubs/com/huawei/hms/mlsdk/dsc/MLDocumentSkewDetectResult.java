package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

/**
 * Stands in for HMS ML Kit's skew detection result (not served): result code 0 with the four
 * document corners in image pixels, or 1 when no document was found.
 */
public class MLDocumentSkewDetectResult {
    private final int resultCode;
    private final Point leftTop;
    private final Point rightTop;
    private final Point rightBottom;
    private final Point leftBottom;

    public MLDocumentSkewDetectResult(int resultCode, Point leftTop, Point rightTop, Point rightBottom, Point leftBottom) {
        this.resultCode = resultCode;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Point getLeftTopPosition() {
        return leftTop;
    }

    public Point getRightTopPosition() {
        return rightTop;
    }

    public Point getRightBottomPosition() {
        return rightBottom;
    }

    public Point getLeftBottomPosition() {
        return leftBottom;
    }
}
