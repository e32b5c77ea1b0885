/*
 * Builds the tattoo chooser as a tab strip over a ViewPager with 11 pages. Each page is a
 * TattooItemFragment given the type position - 1, so the first tab gets -1 and the others get 0 to
 * 9. If TattooData reports no tattoos of the user's own, the pager opens on the second tab.
 */
package com.sytezo.tattoomaker.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.TattooData;
import com.google.android.material.tabs.TabLayout;

public class TattooFragment extends BaseFragment {
    public static TattooFragment newInstance() {
        Bundle args = new Bundle();
        TattooFragment fragment = new TattooFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the header text through LanguageUtils under the key "tattoo_add".
     */
    private void updateLanguageText() {
        ((TextView) view.findViewById(R.id.tattoo_add)).setText(LanguageUtils.getString("tattoo_add"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateLanguageText();
        TabLayout tabLayout = view.findViewById(R.id.tab_tattoo);
        ViewPager viewPager = view.findViewById(R.id.pager_tattoo);
        // The page count comes from this array, and tab i loads type i - 1, so inserting or
        // reordering a name shifts which TattooData type every later tab shows.
        String[] tabName = new String[]{" My Tattoo ", "Occult", " Animal ", " Geometric ", "3D ", " Animal Color ", " Ecstatic ", " Flower ", " Flower Color ", " Other ", " Text "};
        // Pages use this fragment's child fragment manager, and only the visible page is resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The first tab holds the user's own tattoos
                return TattooItemFragment.newInstance().setType(position - 1);
            }

            @Override
            public int getCount() {
                return tabName.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabName[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // Skips the first tab when the user has none of their own to show.
        if (!TattooData.checkIsMyTattooData()) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_tattoo;
    }
}
