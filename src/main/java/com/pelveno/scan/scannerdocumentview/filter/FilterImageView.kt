/*
 * A custom view that draws a bitmap, either through an optional FilterDrawer or directly, set up
 * from XML attributes or from code. Each constructor calls applyAttributes, which may decode a
 * bitmap resource, read the draw-without-filter flag and build a filter by reflection from a class
 * name and up to three float parameters. onSizeChanged turns the size minus padding into bounds,
 * and onDraw passes mBitmap and bounds to the filter. With no filter, onDraw draws the raw bitmap
 * only when mDrawWithoutFilter is set. setFilter detaches the previous filter before attaching the
 * new one to this view.
 */
package com.pelveno.scan.scannerdocumentview.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelveno.scan.scannerdocumentview.R
import image.filter.FilterDrawer
import image.filter.ValueFilter

class FilterImageView : View {

    var mBitmap: Bitmap? = null
    var mSampleBitmap: Bitmap?=null
    var mFilteredBitmap: Bitmap?=null
    var mFilter: FilterDrawer? = null
    var mDrawWithoutFilter = false

    var contentTop: Int = 0
    var contentBottom: Int = 0
    var contentLeft: Int = 0
    var contentRight: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var centerX: Int = 0
    var centerY: Int = 0
    /**
     * Content area inside the padding, recomputed in onSizeChanged and handed to the filter on
     * every draw.
     */
    val bounds = RectF()
    /**
     * Covers the whole current bitmap, from (0,0) to its width and height, and is set in
     * setBitmap.
     */
    val sourceRect = Rect()

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    /**
     * Draws at the view's origin at natural size, ignoring padding and bounds; a null or recycled
     * bitmap draws nothing.
     */
    fun drawBitmap(canvas: Canvas) {
        if (hasValidBitmap()) {
            canvas.drawBitmap(mBitmap!!, 0f, 0f, null)
        }
    }

    /**
     * With null attrs, as from the one-argument constructor, only the setWillNotDraw(false) call
     * at the end runs.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val context: Context? = getContext()
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterImageView)

            val bitmapId = typedArray.getResourceId(R.styleable.FilterImageView_bitmapSrc, 0)
            if (bitmapId != 0) {
                val bitmap = BitmapFactory.decodeResource(resources, bitmapId)
                setBitmap(bitmap)
            }
            setDrawWithoutFilter(typedArray.getBoolean(R.styleable.FilterImageView_drawBitmapIfNoFilter, false))

            val filterObject: Any?
            val filterClassName = typedArray.getString(R.styleable.FilterImageView_filterClass)
            filterObject = if (filterClassName == null) {
                null
            } else {
                val classLoader = context.javaClass.classLoader
                if (classLoader == null) {
                    null
                } else {
                    try {
                        val values = intArrayOf(R.styleable.FilterImageView_filterParameter, R.styleable.FilterImageView_filterParameter1, R.styleable.FilterImageView_filterParameter2)

                        // Only a leading run of set parameters counts: if filterParameter and
                        // filterParameter2 are set but filterParameter1 is not, valuesCount is 1
                        // and the third value is ignored.
                        val isFilled = booleanArrayOf(typedArray.hasValue(values[0]), typedArray.hasValue(values[1]), typedArray.hasValue(values[2]))
                        var valuesCount = 0
                        for (i in values.indices) {
                            if (isFilled[i]) {
                                valuesCount++
                            } else {
                                break
                            }
                        }

                        val firstValue = typedArray.getFloat(values[0], 0f)
                        val secondValue = typedArray.getFloat(values[1], 0f)
                        val thirdValue = typedArray.getFloat(values[2], 0f)

                        // Filter type 1 with a single parameter is built directly as a ValueFilter
                        if (typedArray.getInt(R.styleable.FilterImageView_filter, 0) == 1 && valuesCount == 1) {
                            ValueFilter(firstValue)
                        } else {
                            // The class comes from the context's class loader, so filterClass must
                            // be a fully qualified name it can resolve.
                            val clazz = classLoader.loadClass(filterClassName)

                            // Each count needs a public constructor taking exactly that many
                            // primitive floats; if there is none, getConstructor throws and the
                            // catch below yields no filter.
                            if (valuesCount == 0) {
                                clazz.newInstance()
                            } else if (valuesCount == 1) {
                                clazz.getConstructor(java.lang.Float.TYPE).newInstance(firstValue)
                            } else if (valuesCount == 2) {
                                val constructorTypes = arrayOf<Class<out Float>>(java.lang.Float.TYPE, java.lang.Float.TYPE)
                                clazz.getConstructor(*constructorTypes).newInstance(firstValue, secondValue)
                            } else if (valuesCount == 3) {
                                val constructorTypes = arrayOf<Class<out Float>>(java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE)
                                clazz.getConstructor(*constructorTypes).newInstance(firstValue, secondValue, thirdValue)
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        // A missing class, constructor or failed instantiation leaves the view
                        // without a filter instead of failing inflation.
                        null
                    }
                }
            }

            // A created object that is not a FilterDrawer is dropped.
            if (filterObject is FilterDrawer) {
                setFilter(filterObject)
            }

            // Runs only after every attribute has been read, since the typed array must not be
            // used once recycled.
            typedArray.recycle()
        }
        // Clears the will-not-draw flag so onDraw runs, with or without attributes.
        setWillNotDraw(false)
    }

    fun hasValidBitmap(): Boolean {
        return mBitmap != null && !mBitmap!!.isRecycled
    }

    fun refresh() {
        invalidate()
    }

    fun setDrawWithoutFilter(value: Boolean) {
        // Repeating the current value does not trigger a redraw.
        if (mDrawWithoutFilter != value) {
            mDrawWithoutFilter = value
            invalidate()
        }
    }

    fun getFilter(): FilterDrawer? {
        return mFilter
    }

    /**
     * A filter takes priority over the flag, and it receives mBitmap even when that is null or
     * recycled.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mFilter != null) {
            mFilter!!.draw(mBitmap, canvas, bounds)
        } else if (mDrawWithoutFilter) {
            drawBitmap(canvas)
        }
    }

    /**
     * Example: w=400, h=300 with 10px padding on every side gives bounds (10,10,390,290),
     * contentWidth 380, contentHeight 280, centerX 200 and centerY 150.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentTop = paddingTop
        contentBottom = h - paddingBottom
        contentLeft = paddingStart
        contentRight = w - paddingEnd
        contentWidth = contentRight - contentLeft
        contentHeight = contentBottom - contentTop
        centerX = contentLeft + contentWidth / 2
        centerY = contentTop + contentHeight / 2
        bounds.left = contentLeft.toFloat()
        bounds.top = contentTop.toFloat()
        bounds.right = contentRight.toFloat()
        bounds.bottom = contentBottom.toFloat()
    }

    /**
     * The previous bitmap is only replaced, not recycled.
     */
    fun setBitmap(bitmap: Bitmap) {
        this.mBitmap = bitmap
        sourceRect.left = 0
        sourceRect.top = 0
        sourceRect.right = bitmap.getWidth()
        sourceRect.bottom = bitmap.getHeight()
        refresh()
    }

    /**
     * Clearing the old filter first keeps only the current filter linked to this view; passing
     * null removes filtering, so onDraw falls back to mDrawWithoutFilter.
     */
    fun setFilter(filter: FilterDrawer?) {
        if (this.mFilter != null) {
            this.mFilter!!.clearFilterView()
        }
        this.mFilter = filter
        filter?.setFilterView(this)
        invalidate()
    }

    companion object
}
