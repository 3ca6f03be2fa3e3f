/*
 * A finger-signature pad inside a dialog. onCreateView builds a SignPadView in code, puts it into
 * the fl_sign_pad frame and wires the colour list, back, clear and save controls to it. Colour
 * picks reach the pad through onColorSelected. Save asks the pad for a cropped bitmap, writes it
 * as a PNG, passes the same bitmap to the callback and closes the dialog. The pad is created only
 * in onCreateView, so every path that touches it starts from a control wired there.
 */
package com.example.abner.stickerdemo.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.R
import permission.StoragePermissionChecker
import ui.adapters.ColorPickerAdapter
import java.io.File
import java.io.FileOutputStream

/**
 * A pad to draw a signature with the finger in a chosen pen colour. Save crops the drawing, stores it
 * as a PNG in the sign folder (where DialogFragmentSigned lists it) and hands it to the callback.
 */
class DialogFragmentDrawSign() : BaseDialogFragmentNav(), ColorPickerAdapter.OnColorSelectedListener {

    /**
     * Stays null when the fragment is built through the no-argument constructor. saveSign then
     * still writes the file and dismisses; only the callback call is skipped.
     */
    private var callback: SignCallback? = null
    /**
     * Set in onCreateView. onColorSelected and saveSign read it, and only listeners registered in
     * that same method call them.
     */
    private lateinit var signPad: SignPadView

    constructor(callback: SignCallback) : this() {
        this.callback = callback
    }

    interface SignCallback {
        fun onSignSaved(bitmap: Bitmap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_draw_sign, container, false)
        // The pad is made in code and added to the layout's frame, so the layout file holds only
        // its container.
        signPad = SignPadView(requireContext())
        view.findViewById<FrameLayout>(R.id.fl_sign_pad).addView(signPad)
        val colorList = view.findViewById<RecyclerView>(R.id.lv_color)
        colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val colorAdapter = ColorPickerAdapter(requireContext())
        colorAdapter.setListener(this)
        colorList.adapter = colorAdapter
        view.findViewById<View>(R.id.img_back).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_clear_sign).setOnClickListener { signPad.clear() }
        view.findViewById<View>(R.id.tv_save_sign).setOnClickListener { saveSign() }
        return view
    }

    /**
     * One Paint draws the whole single path, so a new colour recolours every stroke already drawn,
     * not only the next one.
     */
    override fun onColorSelected(color: Int) {
        signPad.setPenColor(color)
    }

    private fun saveSign() {
        val bitmap = signPad.getSignBitmap()
        // A blank pad, or a single tap, gives null: a toast shows and the dialog stays open.
        if (bitmap == null) {
            Toast.makeText(requireContext(), R.string.get_sign_fail, Toast.LENGTH_SHORT).show()
            return
        }
        val dir = StoragePermissionChecker.getSignDir(requireContext())
        // mkdirs leaves an existing folder as it is, so saving more than once works.
        dir.mkdirs()
        // The millisecond timestamp gives each save its own name, for example sign_<millis>.png.
        // `use` closes the stream even if compress throws.
        FileOutputStream(File(dir, "sign_${System.currentTimeMillis()}.png")).use {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        callback?.onSignSaved(bitmap)
        dismiss()
    }

    /** Finger drawing: each stroke is kept in one path; the drawn area is tracked for cropping. */
    class SignPadView(context: Context) : View(context) {
        /**
         * Every stroke goes into this one Path. Each ACTION_DOWN starts a new contour with moveTo,
         * so separate strokes are not joined.
         */
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // 6 dp in pixels. At density 3 this is 18 px. getSignBitmap also uses it as the crop
            // margin.
            strokeWidth = 6 * context.resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.BLACK
        }
        /**
         * left and top start at MAX_VALUE so the first touch's minOf always wins.
         */
        private var left = Float.MAX_VALUE
        private var top = Float.MAX_VALUE
        /**
         * right stays -1 until a touch is recorded, and getSignBitmap reads that as nothing drawn.
         */
        private var right = -1f
        private var bottom = -1f

        fun setPenColor(color: Int) {
            paint.color = color
            invalidate()
        }

        fun clear() {
            path.reset()
            // Resetting the bounds to their start values makes getSignBitmap return null until
            // something new is drawn.
            left = Float.MAX_VALUE; top = Float.MAX_VALUE; right = -1f; bottom = -1f
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        /**
         * DOWN must return true, or Android sends none of the gesture's later MOVE and UP events.
         * Other actions, such as CANCEL, are consumed without changing the path or the bounds.
         * Only the event's current point is joined with a straight segment; batched history points
         * of a move are not read.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
                else -> return true
            }
            left = minOf(left, event.x); top = minOf(top, event.y)
            right = maxOf(right, event.x); bottom = maxOf(bottom, event.y)
            invalidate()
            return true
        }

        /** The drawing cropped to the strokes with a pen-width margin, or null when nothing was drawn. */
        fun getSignBitmap(): Bitmap? {
            // A single tap has DOWN and UP at the same point. That gives a width and height under
            // 1 px, so it counts as nothing drawn.
            if (right < 0 || (right - left < 1 && bottom - top < 1)) return null
            val margin = paint.strokeWidth
            // Example: strokes spanning (100,200) to (300,260) with an 18 px margin give x=82,
            // y=182, w=236, h=96.
            val x = maxOf(0f, left - margin)
            val y = maxOf(0f, top - margin)
            // w and h add the full margin on both sides even when x or y is clamped to 0.
            // coerceAtLeast keeps them positive, which createBitmap requires.
            val w = (right - left + 2 * margin).toInt().coerceAtLeast(1)
            val h = (bottom - top + 2 * margin).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Shifts the drawing so the crop corner (x,y) lands on the bitmap's origin. The same
            // path and paint are then drawn again into the bitmap.
            canvas.translate(-x, -y)
            canvas.drawPath(path, paint)
            return bitmap
        }
    }
}
