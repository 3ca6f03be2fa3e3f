/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.mlkit.dsc.common.DscFrameParcel;
import com.huawei.hms.mlkit.dsc.common.DscOptionsParcel;
import com.huawei.hms.mlkit.dsc.common.DscParcel;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscCreator;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscDelegate;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

/** The document skew correction module: its detector is the analyzer's page-corner search. */
public class DocumentSkewCorrectionCreator extends IRemoteDscCreator.Stub {

    @Override
    public IRemoteDscDelegate newRemoteDocumentSkewCorrectionDelegate() {
        return new Detector();
    }

    static final class Detector implements IRemoteDscDelegate {
        private boolean ready;

        @Override
        public int initialize(IObjectWrapper context, DscOptionsParcel options) {
            ready = true;
            return 0;
        }

        @Override
        public DscParcel detect(Bundle bundle, DscFrameParcel frame, DscOptionsParcel options) {
            DscParcel result = new DscParcel();
            Bitmap image = frame == null ? null : frame.bitmap;
            if (!ready || image == null) {
                return result;
            }
            MLDocumentSkewDetectResult found = MLDocumentSkewCorrectionAnalyzer.detect(image);
            if (found.getResultCode() == 0) {
                result.retCode = DscParcel.SUCCESS;
                result.points.add(found.getLeftTopPosition());
                result.points.add(found.getRightTopPosition());
                result.points.add(found.getRightBottomPosition());
                result.points.add(found.getLeftBottomPosition());
            }
            return result;
        }

        @Override
        public void destroy() {
            ready = false;
        }

        @Override
        public IBinder asBinder() {
            // Null here, unlike an AIDL interface, whose asBinder gives the binder that carries
            // its calls.
            return null;
        }

    }
}
