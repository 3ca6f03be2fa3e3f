/*
 * A dialog that lists saved scans; tapping a row reopens that scan's text in a result dialog.
 * onCreateView inflates the layout, then initViews builds its own HistoryManager, copies all its
 * items into historyList and hands that list to HistoryAdapter with this fragment as the row click
 * listener. The adapter and onItemClick share historyList, so adapter positions index straight
 * into it. The back button only dismisses the dialog.
 */
package com.pelveno.scan.scannerdocumentview.qrscan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseDialogFragmentNav;
import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import app.adapter.HistoryAdapter;

import history.HistoryManager;

import model.ScanHistoryItem;

public class FragmentHistoryScanQr extends BaseDialogFragmentNav implements HistoryAdapter.ItemClickListener, View.OnClickListener {
    public View rootView;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    /**
     * A raw list; onItemClick casts each entry to ScanHistoryItem, so only such items belong here.
     */
    public ArrayList historyList = new ArrayList<>();
    public HistoryManager historyManager;

    private void initViews() {
        rootView.findViewById(R.id.img_back).setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.lv_history);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyManager = new HistoryManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Items are copied once, when the view is created, so scans saved while the dialog is open
        // appear only the next time it is opened.
        historyList.addAll(historyManager.getItems());
        adapter = new HistoryAdapter(historyList, getContext(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history_scan_qr, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter, which holds this same list. The dismiss callback is
        // empty because there is no camera preview to restart here.
        FragmentResultQrCode fragmentResultQrCode = new FragmentResultQrCode(((ScanHistoryItem) historyList.get(position)).getContent(), new FragmentResultQrCode.DismissCallback() {
            @Override
            public void onDismissed() {

            }
        });
        fragmentResultQrCode.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
        // Shown on the activity's fragment manager, so it opens as its own dialog over this one.
        // requireActivity throws if this fragment is no longer attached.
        fragmentResultQrCode.show(requireActivity().getSupportFragmentManager(), "result qr code");
    }
}
