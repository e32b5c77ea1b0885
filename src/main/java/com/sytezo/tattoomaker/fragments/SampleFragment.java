/*
 * Shows a fixed grid of 14 sample drawables in two columns. Tapping one shows an ad break and then
 * opens EditorFragment with that drawable and the SimpleTattoo given to setSimpleTattoo.
 */
package com.sytezo.tattoomaker.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.adapters.SampleAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.models.SimpleTattoo;

import java.util.ArrayList;

public class SampleFragment extends BaseFragment {
    /**
     * Kept only in this field, not in the arguments Bundle, so it has to be set through
     * setSimpleTattoo before a sample is tapped.
     */
    private SimpleTattoo simpleTattoo;

    public static SampleFragment newInstance() {
        Bundle args = new Bundle();
        SampleFragment fragment = new SampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public SampleFragment setSimpleTattoo(SimpleTattoo simpleTattoo) {
        this.simpleTattoo = simpleTattoo;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rcv_sample);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setSelected(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(new SampleAdapter(activity, getSamples()) {
            @Override
            public void OnItemClick(int res) {
                InterAds.showAdsBreak(activity, new Callback() {
                    @Override
                    public void callback() {
                        // setImage receives the sample's drawable id.
                        addFragment(activity, EditorFragment.newInstance().setImage(res).setSimpleTattoo(simpleTattoo));
                    }
                });
            }
        });
    }

    /**
     * The order of this list is the order of the grid, two per row.
     */
    private ArrayList<Integer> getSamples() {
        ArrayList<Integer> sample = new ArrayList<>();
        sample.add(R.drawable.sp_1);
        sample.add(R.drawable.sp_2);
        sample.add(R.drawable.sp_3);
        sample.add(R.drawable.sp_4);
        sample.add(R.drawable.sp_5);
        sample.add(R.drawable.sp_6);
        sample.add(R.drawable.sp_7);
        sample.add(R.drawable.sp_8);
        sample.add(R.drawable.sp_9);
        sample.add(R.drawable.sp_10);
        sample.add(R.drawable.sp_11);
        sample.add(R.drawable.sp_12);
        sample.add(R.drawable.sp_13);
        sample.add(R.drawable.sp_14);
        return sample;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample;
    }
}
