/*
 * Shows one onboarding page by inflating a tutorial item layout and, once the view exists, filling
 * a title, description and image from the OnboardingItem stored in its arguments.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.onb.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import onboarding.OnboardingItem;

import com.rallavo.libbase.base.BaseFragmentNav;

import sg.bigo.ads.R;

public class OnboardingFragment extends BaseFragmentNav {

    private OnboardingItem page;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView imageView;

    /**
     * Sets no arguments; whoever creates the fragment must supply a bundle holding an
     * OnboardingItem under key_onboarding before the view is created, because bindContent reads it
     * unconditionally.
     */
    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_tutorial_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent(view);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindContent(View view) {
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(com.ironsource.sdk.mediation.R.id.description);
        imageView = view.findViewById(R.id.image);

        // The cast fails if the stored value is not an OnboardingItem.
        page = (OnboardingItem) getArguments().get("key_onboarding");

        // The title is parsed as HTML so any markup in it is rendered, while the description is
        // set as plain text.
        titleView.setText(Html.fromHtml(page.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        descriptionView.setText(page.getDescription());
        imageView.setImageResource(page.getImageRes());
    }

}
