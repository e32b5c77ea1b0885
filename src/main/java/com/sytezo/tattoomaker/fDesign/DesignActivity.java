/*
 * Shows a tabbed catalogue of tattoo designs: a ViewPager with one DesignItemFragment per title,
 * linked to the TabLayout so each tab shows its title. A page's position is also the design type
 * handed to its fragment. The order of listTitle therefore decides which type each tab shows.
 */
package com.sytezo.tattoomaker.fDesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.ads.NativeDesignAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DesignActivity extends BaseActivity {

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, DesignActivity.class);
    activity.startActivity(intent);
  }

  private void updateLanguageText() {
    ((TextView) findViewById(R.id.design_title)).setText(LanguageUtils.getString("design_title"));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_design);
    updateLanguageText();

    findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());

    NativeDesignAds.loadNative(this);
    TabLayout tabTattoo = findViewById(R.id.tab_tattoo);
    ViewPager pagerTattoo = findViewById(R.id.pager_tattoo);

    // Ten titles in type order: index 0 (Occult) is type 0 and index 9 (Text) is type 9.
    // Reordering or inserting here shifts which designs appear under each title.
    ArrayList<String> listTitle = new ArrayList<>();
    listTitle.add("Occult");
    listTitle.add(" Animal ");
    listTitle.add(" Geometric ");
    listTitle.add("3D ");
    listTitle.add(" Animal Color ");
    listTitle.add(" Ecstatic ");
    listTitle.add(" Flower ");
    listTitle.add(" Flower Color ");
    listTitle.add(" Other ");
    listTitle.add(" Text ");


    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The state
    // adapter can destroy off-screen pages and later call getItem again for a fresh fragment.
    pagerTattoo.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @NonNull @Override public Fragment getItem(int position) {
        return DesignItemFragment.newInstance().setType(position);
      }

      @Override public int getCount() {
        return listTitle.size();
      }

      @Override public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
      }
    });
    // Called after the adapter is set, so the tabs are built from getCount and getPageTitle.
    tabTattoo.setupWithViewPager(pagerTattoo);
  }
}
