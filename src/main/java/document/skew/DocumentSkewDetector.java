/*
 * Runs HMS ML Kit document skew detection on a bitmap and returns a DocumentResult that the
 * success listener may fill in later. detectSkew builds a default analyzer setting, wraps the
 * bitmap in an MLFrame and starts asyncDocumentSkewDetect. It then returns the result object at
 * once, before either listener is guaranteed to have run. Only result code 0 writes the bitmap and
 * the four corners; other codes and failures leave the result empty. getInstance creates a single
 * shared instance lazily.
 */
package document.skew;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 识别工具类
 */
public class DocumentSkewDetector {

    public static DocumentSkewDetector instance;
    public Bitmap sourceBitmap = null;
    public Bitmap resultBitmap = null;
    public ArrayList<Bitmap> results = new ArrayList<Bitmap>();

    /**
     * The first call creates the shared instance; later calls return the same object.
     */
    public static DocumentSkewDetector getInstance() {
        if (instance == null) {
            instance = new DocumentSkewDetector();
        }
        return instance;
    }

    public DocumentResult detectSkew(Bitmap bitmap) {
        // It is declared final so the anonymous listener can fill it. Callers receive this same
        // object, so they see corners only after the listener has run.
        final DocumentResult result = new DocumentResult();
        MLDocumentSkewCorrectionAnalyzerSetting setting =
                new MLDocumentSkewCorrectionAnalyzerSetting.Factory().create();
        MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
        MLDocumentSkewCorrectionAnalyzer analyzer = MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting);
        analyzer.asyncDocumentSkewDetect(frame).addOnSuccessListener(new OnSuccessListener<MLDocumentSkewDetectResult>() {
            @Override
            public void onSuccess(MLDocumentSkewDetectResult mlDocumentSkewDetectResult) {
                // Processing rules for successfully recognized skew angle of the original image.
                if (mlDocumentSkewDetectResult == null) {
                    return;
                }
                // Code 0 means the four positions are usable. They are copied as float PointF
                // values in the order documented on DocumentResult.corners.
                if (mlDocumentSkewDetectResult.getResultCode() == 0) {
                    // The points order in the list is: left-top, right-top, right-bottom, left-bottom
                    List<PointF> corners = new ArrayList<>();
                    corners.add(new PointF((float) mlDocumentSkewDetectResult.getLeftTopPosition().x,
                            (float) mlDocumentSkewDetectResult.getLeftTopPosition().y));
                    corners.add(new PointF((float) mlDocumentSkewDetectResult.getRightTopPosition().x,
                            (float) mlDocumentSkewDetectResult.getRightTopPosition().y));
                    corners.add(new PointF((float) mlDocumentSkewDetectResult.getRightBottomPosition().x,
                            (float) mlDocumentSkewDetectResult.getRightBottomPosition().y));
                    corners.add(new PointF((float) mlDocumentSkewDetectResult.getLeftBottomPosition().x,
                            (float) mlDocumentSkewDetectResult.getLeftBottomPosition().y));
                    // The bitmap is set only together with the corners, so a non-null bitmap on
                    // the result marks a successful detection.
                    result.setBitmap(bitmap);
                    result.setCorners(corners);
                } else if (mlDocumentSkewDetectResult.getResultCode() == 3) {
                    // Processing rules for the skew angle of the original image is inconclusive.
                } else if (mlDocumentSkewDetectResult.getResultCode() == 1) {
                    StringBuilder detectMsg = new StringBuilder();
                    detectMsg.append("Detect failed！").append("resultCode = ").append(mlDocumentSkewDetectResult.getResultCode());
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Processing logic for recognition failure.
                String error = "";
                error += e.getMessage() + "";
                error += e.getMessage() + "";
            }
        });

        // The result is returned before asynchronous detection is guaranteed to have finished; the
        // listener may set its fields afterwards.
        return result;
    }

}
