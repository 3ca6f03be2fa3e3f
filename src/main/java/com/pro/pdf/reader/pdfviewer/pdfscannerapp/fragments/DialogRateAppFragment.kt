/*
 * Dialog fragment that asks the user to rate the app. The close and later buttons dismiss it. The
 * rate button opens the store page and saves a flag in the RATE_APP preferences. onCreateView
 * inflates the layout only once and caches it in rootView. initViews then rebinds the views and
 * listeners and reads the flag to decide whether the rating layout is shown.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.R
import com.safedk.android.utils.Logger
import com.rallavo.libbase.base.BaseDialogFragment

class DialogRateAppFragment :BaseDialogFragment(), View.OnClickListener{



    lateinit var closeButton:ImageView
    var commentInput :EditText? = null
    lateinit var ratingLayout:LinearLayout
    lateinit var rateButton:TextView;
    lateinit var laterButton:TextView;
    lateinit var preferences:SharedPreferences
    var rated=false;

    var rootView: View? = null;
    /**
     * Each !! throws if the layout lacks that id. ratingLayout becomes visible only once RATE_KEY
     * is true, which happens after an earlier rate click.
     */
    private fun initViews(view: View) {
        closeButton = view.findViewById(R.id.close_iv)!!
        closeButton.setOnClickListener(this)
        commentInput = view.findViewById(R.id.input_comment)
        ratingLayout = view.findViewById<LinearLayout?>(R.id.rating_lay)!!
        ratingLayout.visibility = View.GONE
        rateButton = view.findViewById(R.id.rate_btn)!!;
        rateButton.setOnClickListener(this);
        laterButton = view.findViewById(R.id.later_btn)!!;
        laterButton.setOnClickListener(this);
        preferences = requireActivity().getSharedPreferences("RATE_APP", Context.MODE_PRIVATE);
        rated = preferences.getBoolean("RATE_KEY", false);

        if(rated){
            ratingLayout.visibility = View.VISIBLE;
        }else{
            ratingLayout.visibility = View.GONE;
        }
    }


    fun openMarket() {
        // The market URI is built from this app's package name. If no activity handles it,
        // ActivityNotFoundException is caught and a toast is shown instead.
        val uri = Uri.parse("market://details?id=" + requireActivity().getPackageName())
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                getActivity(), " unable to find market app3", Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onClick(v: View?) {
        // The v!! throws on a null view, and ids other than the three buttons are ignored.
        when(v!!.id){
            R.id.rate_btn ->{
                openMarket();
                // The flag is saved even when no market app was found, and apply writes it
                // asynchronously. The dialog stays open after this click.
                val editor = preferences.edit();
                editor.putBoolean("RATE_KEY", true);
                editor.apply();
            };
            R.id.close_iv->{
                dismiss();
            };
            R.id.later_btn->{
                dismiss();
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls reuse the cached view and run initViews again, which rereads the stored
        // flag.
        if(rootView == null)
            rootView =  inflater.inflate(R.layout.fargment_dialog_rate_sc, container, false)
        initViews(rootView!!)
        return rootView;

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids an exception when show is called after the host has saved
        // its state, but the added dialog may then be lost on restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }


    companion object
}
