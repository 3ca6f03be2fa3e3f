/*
 * Thin Dialog subclass that only passes the context on, giving plain dialogs a common parent.
 */
package com.base;

import android.app.Dialog;
import android.content.Context;

/** Base of the app's plain dialogs. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
