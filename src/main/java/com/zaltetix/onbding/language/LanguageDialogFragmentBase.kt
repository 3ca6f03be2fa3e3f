/*
 * Keeps the chosen language as an AppLanguage ordinal that also serves as the list position,
 * because onCreateView builds one row per AppLanguage in declaration order. Constructor values
 * live in plain fields; they are copied into the saved-state bundle and read back in onCreate. The
 * adapter reports taps through onLanguageSelected, and the confirm button runs confirm, which
 * saves the language, dismisses the dialog and then calls the listener.
 */
package com.zaltetix.onbding.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallavo.libbase.base.BaseDialogFragment
import com.zaltetix.onbding.R
import language.AppLanguage
import localestore.LanguageStore
import model.LanguageItem
import model.LanguageName

/**
 * Language picker. Confirming stores the checked language (LanguageStore), reports a change
 * through onLanguageChanged, then onLanguageConfirmed, and closes. Opened from the splash it
 * cannot be cancelled, so the launch flow always goes on through the confirm button.
 */
open class LanguageDialogFragmentBase() : BaseDialogFragment(), LanguageAdapter.LanguageCallback {

    interface Listener {
        fun onLanguageChanged()
        fun onLanguageConfirmed()
    }

    /** TYPE_MATERIAL fills the screen (first launch); TYPE_ONB is a plain dialog. */
    enum class DialogType { TYPE_MATERIAL, TYPE_ONB }

    enum class Origin { SPLASH, SETTING }

    private var listener: Listener? = null
    /**
     * Holds an AppLanguage ordinal; 0 is the first declared language and the row the adapter marks
     * by default.
     */
    private var selectedLanguage = 0
    /**
     * Kept as an Int ordinal of DialogType, in the same form the constructors take it.
     */
    private var dialogType = DialogType.TYPE_MATERIAL.ordinal
    private var origin = Origin.SPLASH

    constructor(listener: Listener, language: Int, dialogType: Int) : this() {
        this.listener = listener
        this.selectedLanguage = language
        this.dialogType = dialogType
    }

    /**
     * Chains through the three-argument constructor and then overrides origin, which otherwise
     * stays SPLASH.
     */
    constructor(listener: Listener, language: Int, dialogType: Int, origin: Origin) :
            this(listener, language, dialogType) {
        this.origin = origin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the values that the framework's no-argument construction left at their
        // defaults; each one falls back to the current field when its key is missing.
        if (savedInstanceState != null) {
            selectedLanguage = savedInstanceState.getInt("language_selected", selectedLanguage)
            dialogType = savedInstanceState.getInt("language_dialog_type", dialogType)
            // Origin is saved as an ordinal, so the order of its constants must stay fixed for
            // restored dialogs to read back correctly.
            origin = Origin.values()[savedInstanceState.getInt("language_origin", origin.ordinal)]
        }
        // Only TYPE_MATERIAL gets the fullscreen style; any other value keeps the default dialog
        // look.
        if (dialogType == DialogType.TYPE_MATERIAL.ordinal) {
            setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogTheme)
        }
        // From SPLASH, back and outside taps are ignored. From SETTING they close the dialog
        // without confirm, so nothing is saved and the listener isn't called.
        isCancelable = origin != Origin.SPLASH
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("language_selected", selectedLanguage)
        outState.putInt("language_dialog_type", dialogType)
        outState.putInt("language_origin", origin.ordinal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_language, container, false)
        val items = ArrayList<LanguageItem>()
        // Rows follow AppLanguage.values() order, which keeps each row position equal to its
        // ordinal; the code field holds the constant's name so that valueOf in onLanguageSelected
        // finds it again.
        for (language in AppLanguage.values()) {
            items.add(LanguageItem(language.name, LanguageName(language.displayName), language.flagResId))
        }
        val adapter = LanguageAdapter(requireContext(), items, this)
        adapter.setSelectedPosition(selectedLanguage)
        view.findViewById<RecyclerView>(R.id.rv_language).adapter = adapter
        view.findViewById<View>(R.id.btn_confirm_language).setOnClickListener { confirm() }
        return view
    }

    override fun onLanguageSelected(language: LanguageItem) {
        selectedLanguage = AppLanguage.valueOf(language.code).ordinal
    }

    private fun confirm() {
        val code = AppLanguage.values()[selectedLanguage].name
        // The saved value is read before saving so the comparison sees the old language; with
        // nothing saved yet, English counts as the previous one, so confirming en on a first
        // launch reports no change.
        val previous = LanguageStore.getSavedLanguageSafe(requireContext()) ?: AppLanguage.en.name
        LanguageStore.saveLanguage(requireContext(), code)
        dismissAllowingStateLoss()
        // Example: with en saved, confirming another language calls onLanguageChanged and then
        // onLanguageConfirmed, while confirming en calls only onLanguageConfirmed.
        if (code != previous) listener?.onLanguageChanged()
        listener?.onLanguageConfirmed()
    }
}
