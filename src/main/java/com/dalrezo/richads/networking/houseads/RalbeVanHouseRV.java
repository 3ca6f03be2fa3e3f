/*
 * Builds a horizontal list of house-ad items and puts it into a given container, replacing what
 * was there. The adapter gets the public ads list, so entries added before show appear; the
 * container is hidden whenever that list is empty.
 */
package com.dalrezo.richads.networking.houseads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.libs.ads.houseads.bean.RalbeVanBean;

import java.util.ArrayList;

import ralbevan.adapter.RalbeVanAdapter;

/**
 * The row of house ads (the makers' other apps) on the main screen. Their list comes from the ads
 * server, which is not part of this build: the row gets no ads and stays hidden.
 */
public class RalbeVanHouseRV {
    private final Context context;
    public final ArrayList<RalbeVanBean> ads = new ArrayList<>();

    public RalbeVanHouseRV(Context context) {
        this.context = context;
    }

    public void show(ViewGroup container) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RalbeVanAdapter adapter = new RalbeVanAdapter(context, RalbeVanAdapter.LayoutType.TYPE_HORIZONTAL_0.ordinal());
        adapter.setItems(ads);
        list.setAdapter(adapter);
        // Clearing first means repeated show calls leave one list in the container, not a stack of
        // them.
        container.removeAllViews();
        container.addView(list);
        // Checked once per show: entries added afterwards do not change the container's
        // visibility.
        container.setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
