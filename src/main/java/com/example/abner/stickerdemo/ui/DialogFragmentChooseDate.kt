/*
 * Full-page dialog that offers today's date in three patterns read from string resources, plus a
 * colour row. A tap on a row passes its position to onDateClick, which formats the current date
 * with that pattern, sends it with the last picked colour, then dismisses. The colour here is only
 * stored and tints nothing on screen.
 */
package com.example.abner.stickerdemo.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.R
import ui.adapters.ColorPickerAdapter
import ui.adapters.DateAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists today's date in the app's date formats with a colour row; tapping a date hands the formatted
 * date and the chosen colour to the callback.
 */
class DialogFragmentChooseDate() : BaseDialogFragmentNav(), DateAdapter.OnDateClickListener,
    ColorPickerAdapter.OnColorSelectedListener {

    private var callback: DateCallback? = null
    /**
     * Row order follows insertion: position 0 is date_format, 1 the month-day pattern, 2 the
     * year-month-day one; onDateClick indexes it by the tapped position.
     */
    private val formats = ArrayList<String>()
    /**
     * Black until a colour is picked, so a tap with no colour chosen sends Color.BLACK.
     */
    private var color: Int = Color.BLACK

    /**
     * The patterns are read from the passed context, since requireContext would throw before the
     * fragment is attached.
     */
    constructor(context: Context) : this() {
        formats.add(context.getString(R.string.date_format))
        formats.add(context.getString(R.string.date_format_month_day))
        formats.add(context.getString(R.string.date_format_year_month_day))
    }

    fun setCallback(callback: DateCallback?) {
        this.callback = callback
    }

    interface DateCallback {
        fun onDateConfirmed(content: String, color: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_choose_date, container, false)
        val dateList = view.findViewById<RecyclerView>(R.id.lv_date)
        val dateAdapter = DateAdapter(formats, requireContext())
        dateAdapter.setListener(this)
        dateList.adapter = dateAdapter
        val colorList = view.findViewById<RecyclerView>(R.id.lv_color)
        colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val colorAdapter = ColorPickerAdapter(requireContext())
        colorAdapter.setListener(this)
        colorList.adapter = colorAdapter
        view.findViewById<View>(R.id.img_back).setOnClickListener { dismiss() }
        return view
    }

    override fun onColorSelected(color: Int) {
        this.color = color
    }

    override fun onDateClick(position: Int) {
        // The date is taken at tap time, not when the dialog opened, so a dialog left open past
        // midnight sends the new day.
        callback?.onDateConfirmed(formatDate(formats[position]), color)
        dismiss()
    }

    /**
     * formatDate uses the device's default locale, so text patterns such as "MMM" give local month
     * names; JvmStatic lets Java call it on the class directly.
     */
    companion object {
        /** Today's date in the given pattern, e.g. "dd/MM/yyyy" gives "05/03/2025". */
        @JvmStatic
        fun formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
