/*
 * Builds a three-page tabbed pager of the daily, genres and ranking fragments, each made by its
 * newInstance factory. L() attaches the TabLayout to the ViewPager, sets the adapter, and then
 * gives every tab a title and a custom view from CustomTab, starting on the first page. No
 * presenter is injected, and initData does nothing.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.ui.widget.CustomTab;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

public class TabFragmentDiscovery extends BaseFragment {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  private ArrayList<Fragment> fragments = new ArrayList<>();
  private int[] tabTitles =
      new int[]{R.string.STRID_daily, R.string.STRID_genres, R.string.STRID_ranking};

  @Override
  protected void L() {
    tabLayout.setVisibility(View.VISIBLE);

    fragments.add(TabFragmentDaily.newInstance());
    fragments.add(TabFragmentGenres.newInstance());
    fragments.add(TabFragmentRanking.newInstance());

    tabLayout.setupWithViewPager(viewPager, false);
    com.jess.arms.base.AdapterViewPager pagerAdapter =
        new com.jess.arms.base.AdapterViewPager(getChildFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
    // Keeps one page on each side of the current page alive, so from the middle page all three
    // pages stay built.
    viewPager.setOffscreenPageLimit(1);

    for (int i = 0; i < tabTitles.length; i++) {
      // The tab loop relies on tabTitles having as many entries as fragments. Otherwise getTabAt
      // returns null, or a page is left without a title.
      tabLayout.getTabAt(i).setText(getText(tabTitles[i]));
      View tabView = CustomTab.getTabView(getActivity(), tabTitles, i);
      tabView.setTag(i);
      tabLayout.getTabAt(i).setCustomView(tabView);
    }

    // CustomTab reacts to selection changes on the custom tab views built in the loop.
    tabLayout.addOnTabSelectedListener(new CustomTab(getActivity()));
    viewPager.setCurrentItem(0);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tab_channel, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

  }

}
