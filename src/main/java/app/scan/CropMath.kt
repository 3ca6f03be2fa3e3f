/*
 * Does pure arithmetic on four-corner crop quads and sizes, exposed to Java through @JvmStatic.
 * getAdaptiveSize gives the on-screen size of the fitted bitmap, and scalePoints moves a quad
 * between coordinate spaces by per-axis factors. fitToViewPort keeps the corners inside the drawn
 * area. scalePoints and fitToViewPort change the array they are given.
 */
package app.scan

/**
 * Geometry of the crop quad between the captured bitmap and the on-screen viewport. Quads are
 * FloatArrays laid out as [x0, x1, x2, x3, y0, y1, y2, y3].
 */
object CropMath {

    /**
     * Size {width, height} of the bitmap fitted inside the viewport with its aspect kept. The
     * quad does not change the size; it is taken for the callers' symmetry with scalePoints.
     */
    @JvmStatic
    fun getAdaptiveSize(points: FloatArray, bitmapWidth: Float, bitmapHeight: Float, viewWidth: Float, viewHeight: Float): FloatArray? {
        if (bitmapWidth <= 0f || bitmapHeight <= 0f) return null
        // The smaller ratio makes both sides fit. A 4000x3000 bitmap in a 1080x1920 view takes
        // min(0.27, 0.64) = 0.27 and becomes 1080x810, while a zero-sized view gives {0, 0}.
        val scale = minOf(viewWidth / bitmapWidth, viewHeight / bitmapHeight)
        return floatArrayOf(bitmapWidth * scale, bitmapHeight * scale)
    }

    /** Multiplies the x values by scaleX and the y values by scaleY, in place. */
    @JvmStatic
    fun scalePoints(points: FloatArray, scaleX: Float, scaleY: Float) {
        // Indices 0..3 are the x values and 4..7 the matching y values, so the array needs at
        // least 8 floats.
        for (i in 0 until 4) {
            points[i] *= scaleX
            points[i + 4] *= scaleY
        }
    }

    /** Clamps the quad into 0..width by 0..height, in place. */
    @JvmStatic
    fun fitToViewPort(points: FloatArray, width: Float, height: Float) {
        for (i in 0 until 4) {
            // maxOf keeps the range non-empty, since coerceIn throws when the maximum is below the
            // minimum; a negative size pins every corner to 0.
            points[i] = points[i].coerceIn(0f, maxOf(0f, width))
            points[i + 4] = points[i + 4].coerceIn(0f, maxOf(0f, height))
        }
    }

    /** The size {width, height} scaled by {scaleX, scaleY}. */
    @JvmStatic
    fun report(size: FloatArray, scale: FloatArray): FloatArray {
        return floatArrayOf(size[0] * scale[0], size[1] * scale[1])
    }
}
