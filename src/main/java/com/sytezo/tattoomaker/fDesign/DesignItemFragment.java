/*
 * Shows one category of tattoo designs in a two-column grid, with the category number taken from
 * the arguments bundle. A tap logs the design first. A locked design then runs a rewarded ad, is
 * unlocked and opens DesignPickerActivity when the reward succeeds. An unlocked design runs an ad
 * break and then opens the picker.
 */
package com.sytezo.tattoomaker.fDesign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

public class DesignItemFragment extends Fragment {

  public SimpleTattoo simpleTattoo = null;
  /**
   * type is also kept in the arguments bundle, so a fragment rebuilt from saved state keeps it.
   */
  private int type = 0;

  /**
   * Always attaches an empty arguments bundle; setType writes into it, so setType needs a fragment
   * made here.
   */
  public static DesignItemFragment newInstance() {
    Bundle args = new Bundle();
    DesignItemFragment fragment = new DesignItemFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public DesignItemFragment setType(int type) {
    this.type = type;
    getArguments().putInt("type", type);
    return this;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Read from the arguments rather than the field; a missing key reads as 0, the first category.
    type = getArguments().getInt("type");
    RecyclerView rcvTattoo = view.findViewById(R.id.rcv_tattoo);
    rcvTattoo.setLayoutManager(new GridLayoutManager(getContext(), 2));
    rcvTattoo.setAdapter(new TattooAdapter(getContext(), TattooData.getTattoos(type)) {
      @Override
      public void ItemClick(int position, SimpleTattoo simpleTattoo) {
        // Logged with the value from getRes before any lock check, so taps on locked designs are
        // counted too.
        App.get().logEvent(simpleTattoo.getRes());

        // Locked designs are unlocked by watching a rewarded ad
        if (!CheckRewards.isUnlock(simpleTattoo))
          RewardAds.showRewards(getActivity(), new RewardCallback() {
            @Override
            public void Dismiss() {
              // The unlock is recorded only when the reward succeeded, and notifyItemChanged
              // redraws that cell in its new state. The check below then opens the picker only if
              // the design is now unlocked, so closing the ad without a reward opens nothing.
              if (RewardAds.isSuccess()) {
                CheckRewards.setUnlock(simpleTattoo);
                notifyItemChanged(position);
              }
              if (CheckRewards.isUnlock(simpleTattoo))
                DesignPickerActivity.start(getActivity(), simpleTattoo);
            }

            @Override
            public void Fail() {

            }
          });
        else
          InterAds.showAdsBreak(getActivity(), new Callback() {
            @Override
            public void callback() {
              DesignPickerActivity.start(getActivity(), simpleTattoo);
            }
          });
      }
    });
  }

  /**
   * Overridable, so a subclass can inflate a different layout, which must still contain
   * rcv_tattoo.
   */
  protected int getLayoutId() {
    return R.layout.fragment_add_tattoo_item;
  }
}
