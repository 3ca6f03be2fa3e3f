package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for PDFView of com.github.mhiew:android-pdf-viewer, whose page renderer is the native
 * pdfium library (not loadable here). Only the members the app calls: the file is opened with
 * pdfbox-android, one page is shown at a time, rendered by pdfbox's PDFRenderer and fitted into the
 * view; a swipe along the scroll direction turns the page, a tap is a click.
 */
public class PDFView extends RelativeLayout {

    private PDDocument document;
    private PDFRenderer renderer;
    private Configurator config;
    private int currentPage;
    private int pageCount;
    private Bitmap pageBitmap;
    private int renderedPage = -1;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows a page (zero-based) and reports it to the listeners. */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (config.scrollHandle != null) config.scrollHandle.setPageNum(currentPage + 1);
        if (config.onPageScroll != null) config.onPageScroll.onPageScrolled(currentPage, (float) currentPage / pageCount);
        if (config.onPageChange != null) config.onPageChange.onPageChanged(currentPage, pageCount);
        invalidate();
    }

    /** Opens the document after the caller's setup, as the library's loading task does, then shows the default page. */
    private void load(Configurator configurator) {
        recycle();
        config = configurator;
        new Handler(Looper.getMainLooper()).post(() -> open(configurator));
    }

    private void open(Configurator configurator) {
        if (config != configurator) return;
        try {
            PDFBoxResourceLoader.init(getContext());
            document = PDDocument.load(configurator.file);
            renderer = new PDFRenderer(document);
            pageCount = document.getNumberOfPages();
        } catch (IOException e) {
            pageCount = 0;
            return;
        }
        if (config.scrollHandle != null && config.scrollHandle.getParent() == null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(config.swipeHorizontal ? ALIGN_PARENT_BOTTOM : ALIGN_PARENT_END);
            params.addRule(CENTER_IN_PARENT);
            addView(config.scrollHandle, params);
        }
        ColorMatrix matrix = new ColorMatrix();
        if (config.nightMode) {
            matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        }
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        jumpTo(config.defaultPage);
    }

    public void recycle() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        renderer = null;
        pageCount = 0;
        pageBitmap = null;
        renderedPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(config != null && config.nightMode ? Color.BLACK : Color.LTGRAY);
        if (renderer == null || getWidth() == 0 || getHeight() == 0) return;
        try {
            PDRectangle box = document.getPage(currentPage).getCropBox();
            float fitWidth = getWidth() / box.getWidth();
            float fitHeight = getHeight() / box.getHeight();
            float scale = config.fitPolicy == FitPolicy.WIDTH ? fitWidth
                    : config.fitPolicy == FitPolicy.HEIGHT ? fitHeight : Math.min(fitWidth, fitHeight);
            if (renderedPage != currentPage) {
                pageBitmap = renderer.renderImage(currentPage, scale);
                renderedPage = currentPage;
            }
            int left = (getWidth() - pageBitmap.getWidth()) / 2;
            int top = (getHeight() - pageBitmap.getHeight()) / 2;
            canvas.drawBitmap(pageBitmap, null,
                    new Rect(left, top, left + pageBitmap.getWidth(), top + pageBitmap.getHeight()), paint);
        } catch (IOException | RuntimeException e) {
            renderedPage = -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = config != null && config.swipeHorizontal ? downX - event.getX() : downY - event.getY();
                if (Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4) {
                    jumpTo(currentPage + (moved > 0 ? 1 : -1));
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Settings of a document to show; load() shows it. */
    public class Configurator {
        private final File file;
        private boolean swipeHorizontal = false;
        private boolean nightMode = false;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private int defaultPage = 0;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private DefaultScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        /** One page shows at a time, unzoomed: double-tap zoom, snapping and fling have nothing to change. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator pageSnap(boolean snap) {
            return this;
        }

        public Configurator pageFling(boolean fling) {
            return this;
        }

        public Configurator nightMode(boolean night) {
            nightMode = night;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScroll = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
