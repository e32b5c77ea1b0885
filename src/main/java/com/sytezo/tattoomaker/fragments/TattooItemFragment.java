/*
 * Shows one type of tattoo from TattooData in a two-column grid. A tap logs the item, then a
 * locked item goes through a rewarded ad and an unlocked one through an interstitial ad break.
 * Either way the tattoo is handed to the activity with addTattoo, and the back stack is popped to
 * close the chooser.
 */
package com.sytezo.tattoomaker.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.adapters.TattooAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.CheckRewards;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.ads.RewardAds;
import com.sytezo.tattoomaker.ads.RewardCallback;
import com.sytezo.tattoomaker.helpers.TattooData;
import com.sytezo.tattoomaker.models.SimpleTattoo;

public class TattooItemFragment extends BaseFragment {

    /**
     * Defaults to 0, but onViewCreated replaces it with the value stored in the arguments.
     */
    private int type = 0;

    public static TattooItemFragment newInstance() {
        Bundle args = new Bundle();
        TattooItemFragment fragment = new TattooItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call this before the view is created, because the type is read once in onViewCreated. It is
     * also kept in the arguments, so a page rebuilt from saved state keeps it.
     */
    public TattooItemFragment setType(int type) {
        this.type = type;
        getArguments().putInt("type", type);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when setType was never called.
        type = getArguments().getInt("type");
        RecyclerView recyclerView = view.findViewById(R.id.rcv_tattoo);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setSelected(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(new TattooAdapter(activity, TattooData.getTattoos(type)) {
            @Override
            public void ItemClick(int position, final SimpleTattoo simpleTattoo) {
                // Logs every tap, locked or not, before the lock check.
                App.get().logEvent(simpleTattoo.getRes());
                if (!CheckRewards.isUnlock(simpleTattoo)) {
                    RewardAds.showRewards(TattooItemFragment.this.getActivity(), new RewardCallback() {
                        @Override
                        public void Dismiss() {
                            // Unlocks only after a successful reward, and redraws that cell so its
                            // locked look goes away.
                            if (RewardAds.isSuccess()) {
                                CheckRewards.setUnlock(simpleTattoo);
                                notifyItemChanged(position);
                            }
                            // Checked again so that a successful reward adds the tattoo at once;
                            // if the ad was dismissed without a reward, the user stays on the
                            // grid.
                            if (CheckRewards.isUnlock(simpleTattoo)) {
                                activity.addTattoo(simpleTattoo);
                                activity.getSupportFragmentManager().popBackStack();
                            }
                        }

                        // A failed reward ad does nothing, and the item stays locked.
                        @Override
                        public void Fail() {
                        }
                    });
                } else {
                    // Unlocked items go through an ordinary ad break and then the same
                    // add-and-close steps.
                    InterAds.showAdsBreak(TattooItemFragment.this.getActivity(), new Callback() {
                        @Override
                        public void callback() {
                            activity.addTattoo(simpleTattoo);
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_tattoo_item;
    }
}
