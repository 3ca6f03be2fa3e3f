/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.a;

import android.content.Context;
import android.os.Handler;

/** Makes the volume watcher. */
public class e {
    public d_2 a(Handler handler, Context context, a_2 volumeReader, c_2 listener) {
        return new d_2(handler, context, volumeReader, listener);
    }
}
