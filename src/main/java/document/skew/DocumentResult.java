/*
 * Holds the output of DocumentSkewDetector.detectSkew. Both fields stay null until a successful
 * detection fills them.
 */
package document.skew;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;

/*
 * 识别结果的实体类
 */
public class DocumentResult {

    /*
     * 传入的图片bitmap
     */
    public Bitmap bitmap;

    /*
     * 识别出的四个点顺序为 左上，右上,右下,左下
     */
    public List<PointF> corners;

    /**
     * Returns null if detection did not succeed or has not finished yet.
     */
    public List<PointF> getCorners() {
        return corners;
    }

    public void setCorners(List<PointF> corners) {
        this.corners = corners;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
