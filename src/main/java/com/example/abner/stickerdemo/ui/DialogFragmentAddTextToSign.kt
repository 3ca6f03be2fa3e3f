/*
 * Full-page dialog that collects a line of text and a colour. onCreateView wires the colour row to
 * onColorSelected, which stores the colour and tints the field as a preview; OK runs confirmText,
 * which trims the input, rejects empty text with a toast, and otherwise passes text and colour to
 * the callback before dismissing.
 */
package com.example.abner.stickerdemo.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.R
import ui.adapters.ColorPickerAdapter

/** A text field and a colour row; OK hands the text and colour to the callback. */
class DialogFragmentAddTextToSign() : BaseDialogFragmentNav(), ColorPickerAdapter.OnColorSelectedListener {

    private var callback: TextCallback? = null
    /**
     * Black until a colour is picked, so confirming without a choice sends Color.BLACK.
     */
    private var color: Int = Color.BLACK
    /**
     * Set in onCreateView, so onColorSelected and confirmText may only run once the view exists.
     */
    private lateinit var edtText: EditText

    constructor(callback: TextCallback) : this() {
        this.callback = callback
    }

    interface TextCallback {
        fun onTextConfirmed(content: String, color: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_text_to_sign, container, false)
        edtText = view.findViewById(R.id.edt_text_sign)
        val colorList = view.findViewById<RecyclerView>(R.id.lv_color)
        colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val colorAdapter = ColorPickerAdapter(requireContext())
        colorAdapter.setListener(this)
        colorList.adapter = colorAdapter
        view.findViewById<View>(R.id.img_back).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_ok_text).setOnClickListener { confirmText() }
        return view
    }

    override fun onColorSelected(color: Int) {
        this.color = color
        edtText.setTextColor(color)
    }

    private fun confirmText() {
        // Trimmed first, so "   " counts as empty and "  Hi " is sent as "Hi".
        val content = edtText.text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), R.string.error_input_text, Toast.LENGTH_SHORT).show()
            return
        }
        // With no callback the dialog still dismisses, and the text goes nowhere.
        callback?.onTextConfirmed(content, color)
        dismiss()
    }
}
