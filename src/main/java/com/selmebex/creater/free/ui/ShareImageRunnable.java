/*
 * Runnable that runSaveOrShare posts with a 500 ms delay. When it runs, it starts a new
 * SaveImageTask carrying the fragment and the share flag.
 */
package com.selmebex.creater.free.ui;

import android.annotation.SuppressLint;

public class ShareImageRunnable implements Runnable {
    public final DialogFragmentInvoice invoice;
    public final boolean share;

    public ShareImageRunnable(DialogFragmentInvoice invoice, boolean share) {
        this.invoice = invoice;
        this.share = share;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void run() {
        new SaveImageTask(this).execute();
    }
}
