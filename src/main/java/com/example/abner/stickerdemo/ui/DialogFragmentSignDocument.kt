/*
 * Shows a document bitmap under a StickerView so the user can place date, signature, text, drawn
 * and image stickers on it, then flattens the result back to the document's own size. initViews
 * sets up the sticker icons, the horizontal function bar and the back and save buttons.
 * onFunctionClick sends each bar position to a child dialog whose callback adds a sticker through
 * addTextSticker or stickerView.addSticker. The edit icon removes the selected date or sign
 * sticker and reopens the dialog that made it, so editing means removing and recreating.
 * saveDocument renders the StickerView, scales it to bitmapDocument's dimensions and passes it to
 * the listener set with setSavedListener.
 */
package com.example.abner.stickerdemo.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ui.adapters.SignFunctionAdapter
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.R
import com.rallavo.libbase.chooseImage.FragmentAllImageFromGradle
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent
import model.ItemFunctionSign
import provider.FunctionProvider
import sticker.DeleteIconEvent
import sticker.DrawableSticker
import sticker.EditIconEvent
import sticker.FlipIconEvent
import sticker.Sticker
import sticker.StickerIcon
import sticker.StickerType
import sticker.TextSticker

import java.util.Arrays

class DialogFragmentSignDocument() : BaseDialogFragmentNav(), View.OnClickListener, SignFunctionAdapter.OnFunctionClickListener {

    /**
     * Source document; its width and height also set the output size in saveDocument, so the saved
     * image keeps the input dimensions whatever scaling was used on screen.
     */
    private lateinit var bitmapDocument: Bitmap
    private lateinit var activity: Activity
    lateinit var editLayout: RelativeLayout
    /**
     * Inflated view cached across onCreateView calls; later calls reuse it instead of inflating
     * again, but initViews still runs on it each time.
     */
    private var rootView: View? = null
    lateinit var stickerView: StickerView
    private lateinit var backButton: ImageView
    private lateinit var documentImage: ImageView
    lateinit var saveLayout: RelativeLayout
    lateinit var functionList: RecyclerView
    lateinit var functionAdapter: SignFunctionAdapter
    /**
     * Items shown in the function bar. onFunctionClick gives positions 0 to 4 fixed meanings, so
     * the order FunctionProvider returns decides which item starts which action.
     */
    val functions = ArrayList<ItemFunctionSign>()
    val stickers = ArrayList<Sticker>()
    private var savedListener: OnDocumentSavedListener? = null
    /**
     * Resized by scaleBitmapToLayout to the fitted size of the document bitmap.
     */
    lateinit var scaleLayout: RelativeLayout

    /**
     * The only way to set activity and bitmapDocument; initViews reads bitmapDocument, so an
     * instance the system recreates through the no-arg constructor closes instead of showing.
     */
    constructor(activity: Activity, bitmapDocument: Bitmap) : this() {
        this.activity = activity
        this.bitmapDocument = bitmapDocument
    }

    private fun initViews(view: View) {
        editLayout = view.findViewById<RelativeLayout>(R.id.rl_edit)
        stickerView = view.findViewById<StickerView>(R.id.sticker_view)
        // Each of the four icons pairs a drawable with its own int argument and an icon event, and
        // all four are then handed to stickerView together through setIcons.
        var deleteIcon = StickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_close_white_18dp),
            0
        )

        deleteIcon.setIconEvent(DeleteIconEvent())
        var zoomIcon = StickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_scale_white_18dp),
            3
        )

        zoomIcon.setIconEvent(ZoomIconEvent())
        val flipIcon = StickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_flip_white_18dp),
            1
        )

        flipIcon.setIconEvent(FlipIconEvent())
        val editIcon = StickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_edit_white_18dp),
            2
        )

        // currentSticker is force-unwrapped here, so the listener relies on a sticker being
        // selected whenever the edit icon fires; stickers of any type other than date or sign are
        // left as they are.
        editIcon.setIconEvent(EditIconEvent(object : EditIconEvent.OnEditListener {
            override fun onEdit() {
                // Editing removes the current sticker and reopens the dialog that created it
                if (stickerView.currentSticker!!.getType() == StickerType.DATE_STICKER) {
                    // The sticker is removed before the chooser opens, so a replacement only
                    // appears if the user confirms a new value in that dialog.
                    stickerView.remove(stickerView.currentSticker)
                    showDateChooser(StickerType.DATE_STICKER)
                } else if (stickerView.currentSticker!!.getType() == StickerType.SIGN_STICKER) {
                    stickerView.remove(stickerView.currentSticker)
                    showSignedList()
                }
            }
        }))
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, editIcon))
        documentImage = view.findViewById<ImageView>(R.id.img_document)
        // The unscaled bitmap is shown first; for portrait documents the delayed block below may
        // replace it with a fitted copy.
        documentImage.setImageBitmap(bitmapDocument)
        backButton = view.findViewById(R.id.img_back)
        backButton.setOnClickListener(this)
        saveLayout = view.findViewById(R.id.rl_save)
        saveLayout.setOnClickListener(this)
        functionList = view.findViewById(R.id.lv_function)
        // A horizontal LinearLayoutManager lays the function items out in one scrolling row.
        var mLayoutManager: LinearLayoutManager = LinearLayoutManager(getActivity())
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        functionList.layoutManager = mLayoutManager
        // The provider's list is force-unwrapped and appended to functions, which the adapter then
        // displays.
        functions.addAll(FunctionProvider.getFunctions(requireContext())!!)
        functionAdapter = SignFunctionAdapter(requireContext(), functions)
        functionAdapter.setListener(this)
        functionList.adapter = functionAdapter
        scaleLayout = view.findViewById(R.id.rl_scale)
        var scaleBitmap: Bitmap
        // Portrait documents are rescaled once the edit layout has been measured
        if (bitmapDocument.width < bitmapDocument.height) {
            // Landscape and square documents never reach this block and keep the original bitmap.
            // After the 500 ms delay, a portrait bitmap 1000 wide shown in a 1080-wide editLayout
            // is rescaled, while one exactly as wide as the layout is kept unchanged.
            Handler(Looper.getMainLooper()).postDelayed({
                if (editLayout.width != bitmapDocument.width) {
                    scaleBitmap = scaleBitmapToLayout(bitmapDocument)
                    documentImage.setImageBitmap(scaleBitmap)
                }
            }, 500)
        }
    }

    /**
     * The type set here is what the edit icon checks: DATE_STICKER reopens the date chooser, while
     * TEXT_STICKER has no branch in onEdit, so editing a text sticker does nothing.
     */
    fun addTextSticker(type: StickerType, content: String, color: Int) {
        val sticker: TextSticker = TextSticker(requireContext())
        sticker.setText(content)
        sticker.setTextColor(color)
        sticker.setType(type)
        sticker.setAlignment(Layout.Alignment.ALIGN_CENTER)
        sticker.build()
        stickerView.addSticker(sticker)

    }

    /**
     * Picking a saved signature adds it straight away, while choosing to add a new one opens the
     * drawing dialog first. Both paths tag the sticker SIGN_STICKER, so its edit icon brings this
     * list back.
     */
    fun showSignedList() {
        val signed = DialogFragmentSigned(object : DialogFragmentSigned.SignedListener {
            override fun onAddSign() {
                val drawSign = DialogFragmentDrawSign(object :DialogFragmentDrawSign.SignCallback{
                    override fun onSignSaved(bitmap: Bitmap) {
                        var bitmapDrawable:BitmapDrawable = BitmapDrawable(resources,bitmap)
                        val sticker = DrawableSticker(bitmapDrawable)
                        sticker.setType(StickerType.SIGN_STICKER)
                        stickerView.addSticker(sticker!!)
                    }

                })
                // STYLE_NORMAL with DialogFragmentTheme gives the child dialog the same style as
                // the other dialogs opened from here.
                drawSign.setStyle(STYLE_NORMAL,R.style.DialogFragmentTheme)
                drawSign.show(requireActivity().supportFragmentManager,"sign")
            }

            override fun onSignPicked(bitmap: Bitmap?) {
                var bitmapDrawable:BitmapDrawable = BitmapDrawable(resources,bitmap)
                val sticker = DrawableSticker(bitmapDrawable)
                sticker.setType(StickerType.SIGN_STICKER)
                stickerView.addSticker(sticker!!)
            }

        })
        signed.setStyle(STYLE_NORMAL,R.style.DialogFragmentTheme)
        signed.show(requireActivity().supportFragmentManager,"list_signed")
    }

    /**
     * Fits the bitmap inside editLayout, keeping its aspect ratio, and resizes scaleLayout to
     * match. For example, a layout of 1080x1600 and a bitmap of 1000x2000 give width
     * 1600/2000*1000 = 800, so the result is 800x1600. A bitmap of 2000x1000 in the same layout
     * gives 1080x540, and one of 1000x1200 gives 1080x1296. Fractions are truncated by toInt().
     */
    fun scaleBitmapToLayout(bitmap: Bitmap): Bitmap {
        var layoutWidth = editLayout.width.toFloat()
        var layoutHeight = editLayout.height.toFloat()

        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()

        // Comparing aspect ratios picks the side that limits the fit: a bitmap relatively wider
        // than the layout fills the full width, otherwise it fills the full height.
        if(bitmapWidth / bitmapHeight >= layoutWidth / layoutHeight){
            layoutHeight = layoutWidth/bitmapWidth*bitmapHeight
        }else{
            layoutWidth = layoutHeight/bitmapHeight*bitmapWidth
        }

        // The truncated int sizes are read back from layoutParams for createScaledBitmap, so the
        // bitmap and scaleLayout end up exactly the same size.
        scaleLayout.layoutParams.width = layoutWidth.toInt()
        scaleLayout.layoutParams.height = layoutHeight.toInt()

        // Create a scaled bitmap
        return Bitmap.createScaledBitmap(bitmap, scaleLayout.layoutParams.width, scaleLayout.layoutParams.height, true)
    }


    /**
     * createBitmap's result is force-unwrapped, then scaled without filtering to the document's
     * size. For example, an 800x1600 render of a 1000x2000 document is saved at 1000x2000. With no
     * listener set, nothing is delivered and the dialog stays open.
     */
    fun saveDocument() {
        val bitmap = stickerView.createBitmap()!!
        val resize = Bitmap.createScaledBitmap(bitmap,bitmapDocument.width,bitmapDocument.height,false)
        if(savedListener!=null){
            savedListener!!.onSaved(resize)
            dismiss()
        }
    }

    /**
     * typeSticker is captured by the callback, so the confirmed text is added with whatever type
     * the caller passed in.
     */
    fun showDateChooser(typeSticker: StickerType) {
        var dateChooser = DialogFragmentChooseDate(requireContext())
        dateChooser.setCallback(object :DialogFragmentChooseDate.DateCallback{
            override fun onDateConfirmed(content: String, color: Int) {
                addTextSticker(typeSticker,content,color)
            }

        })
        dateChooser.show(requireActivity().supportFragmentManager,"choose_date_sign")
    }

    /**
     * Positions outside 0 to 4 match no branch, so clicking them does nothing.
     */
    override fun onFunctionClick(position: Int) {
        when (position) {
            0 -> showDateChooser(StickerType.DATE_STICKER) //date
            1 -> showSignedList() //signed
            2 -> {
                //add text
                val addText = DialogFragmentAddTextToSign(object :DialogFragmentAddTextToSign.TextCallback{
                    override fun onTextConfirmed(content: String, color: Int) {
                        addTextSticker(StickerType.TEXT_STICKER,content,color)
                    }

                })
                addText.setStyle(STYLE_NORMAL,R.style.DialogFragmentTheme)
                addText.show(requireActivity().supportFragmentManager,"add_text_to_sign")
            }
            3 -> {
                //draw
                val drawSign = DialogFragmentDrawSign(object :DialogFragmentDrawSign.SignCallback{
                    override fun onSignSaved(bitmap: Bitmap) {
                        var bitmapDrawable:BitmapDrawable = BitmapDrawable(resources,bitmap)
                        stickerView.addSticker(DrawableSticker(bitmapDrawable))
                    }

                })
                drawSign.setStyle(STYLE_NORMAL,R.style.DialogFragmentTheme)
                drawSign.show(requireActivity().supportFragmentManager,"sign")
            }
            4 -> {
                //choose image
                val choose = FragmentAllImageFromGradle(1, object : FragmentAllImageFromGradle.ImageSelectListener {
                    override fun onImagesChosen(imagePaths: java.util.ArrayList<String>?) {
                        var bitmapDrawable:BitmapDrawable = BitmapDrawable(resources,imagePaths!![0])
                        stickerView.addSticker(DrawableSticker(bitmapDrawable))
                    }
                    override fun onBack() {
                    }
                    override fun onDismissed() {

                    }
                })
                choose.setStyle(STYLE_NORMAL,R.style.DialogFragmentTheme)
                choose.show(requireActivity().supportFragmentManager,"choose_image")
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> dismiss()
            R.id.rl_save -> saveDocument()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::bitmapDocument.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        // Because rootView survives view recreation, a second onCreateView returns the same view
        // object and runs initViews on it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sign_document, container, false)
        }
        initViews(rootView!!)
        return rootView
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw, though the add can be lost if that state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@DialogFragmentSignDocument, tag).commitAllowingStateLoss()
        }
    }

    fun setSavedListener(listener: OnDocumentSavedListener?) {
        savedListener = listener
    }

    /**
     * onSaved receives the render that saveDocument has scaled to the document's size.
     */
    interface OnDocumentSavedListener {
        fun onSaved(bitmap: Bitmap?)
    }
}
