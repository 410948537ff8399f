/*
 * Hosts a three-page pager whose pages can each be put into an edit mode. L() adds the child
 * fragments, tabs and pager adapter in matching order, so a tab position is also an index into
 * fragments, tabTitles and editStates. A tap on layoutFunction runs toggleEditMode. That method
 * flips or resets the flag for the selected tab. refreshEditState then swaps the edit and cancel
 * icons and pushes the flag to the page as an EditableTab, and setMainEditMode hands it to
 * MainActivity. Touching the tab that is already selected posts a TabLayoutTapEvent on the default
 * EventBus.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.app.event.MainTabChangeEvent;
import com.privevik.app.event.TabLayoutTapEvent;
import com.privevik.app.utils.AppUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.fragment.bookstore.HistoryFragment;
import com.privevik.mvp.ui.widget.CustomTab;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TabFragmentBookStore extends BaseFragment implements View.OnTouchListener {

  @BindView(R.id.viewTabLayout)
  View viewTabLayout;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.layoutFunction)
  View layoutFunction;
  @BindView(R.id.imgFunEdit)
  View imgFunEdit;
  @BindView(R.id.tvFunCancel)
  View tvFunCancel;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  /**
   * Pages in tab order, each paired with the tab added right after it in L(). The same index means
   * the same tab here, in tabTitles and in editStates, so all three must have three entries.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private int[] tabTitles =
      new int[]{R.string.STRID_history, R.string.STRID_collect, R.string.STRID_download};
  /**
   * Edit flag for each tab, indexed by the selected tab position.
   */
  private boolean[] editStates = new boolean[]{false, false, false};

  /**
   * Tab that was selected on the previous toggleEditMode call. It decides whether a tap flips that
   * tab's flag or resets it.
   */
  private int lastTabPosition = 0;

  @Override
  protected void L() {
    viewTabLayout.setVisibility(View.VISIBLE);

    fragments.add(new HistoryFragment());
    tabLayout.addTab(tabLayout.newTab());
    fragments.add(new TabFragmentBookCollect());
    tabLayout.addTab(tabLayout.newTab());
    fragments.add(new TabFragmentBookDownload());
    tabLayout.addTab(tabLayout.newTab());

    tabLayout.setupWithViewPager(viewPager, false);
    com.jess.arms.base.AdapterViewPager pagerAdapter =
        new com.jess.arms.base.AdapterViewPager(getChildFragmentManager(), fragments);

    viewPager.setAdapter(pagerAdapter);

    // getTabAt(i) must return a tab for every title index, or setText throws. The tag i set on the
    // custom view is what onTouch reads back as the tab index.
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.getTabAt(i).setText(tabTitles[i]);
      View tabView = CustomTab.getTabView(getActivity(), tabTitles, i);
      tabView.setTag(i);
      tabLayout.getTabAt(i).setCustomView(tabView);
      tabView.setOnTouchListener(this);
    }
    tabLayout.addOnTabSelectedListener(new CustomTab(getActivity()));
    viewPager.setCurrentItem(0);

    viewPager.addOnPageChangeListener(new BookStorePageChangeListener(this));
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tab_bookstore, container, false);
    // The top padding is whatever AppUtils.getOsType() returns.
    view.setPadding(0, AppUtils.getOsType(), 0, 0);
    return view;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

  }

  @OnClick({R.id.layoutFunction})
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.layoutFunction:
        toggleEditMode();
        break;
      default:
        break;
    }
  }

  @Subscriber
  public void onEventMainTabChanged(MainTabChangeEvent event) {
    // Only pageIndex 2 is handled; it passes a message with the index to f.a.b_2.a, and other
    // indices are ignored.
    if (event.pageIndex == 2) {
      f.a.b_2.a("onEventMainTabChanged = " + event.pageIndex, new Object[0]);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Integer index = (Integer) v.getTag();
    f.a.b_2.a("tabLayout tap   index:" + index + "   position:" + tabLayout.getSelectedTabPosition(),
        new Object[0]);

    // The event is posted only when the touched tab is already the selected one. Returning false
    // leaves the touch to the TabLayout, so ordinary tab switching still happens.
    if (tabLayout.getSelectedTabPosition() == index) {
      EventBus.getDefault().post(new TabLayoutTapEvent(index, 2));
    }
    return false;
  }

  final void toggleEditMode() {
    int tabPosition = tabLayout.getSelectedTabPosition();
    // Example: on tab 0, two taps set editStates[0] to true and then back to false. If tab 1 is
    // selected next, the first tap only sets editStates[1] to false and records 1 as the last tab;
    // the second tap turns it to true.
    if (tabPosition == lastTabPosition) {
      editStates[tabPosition] = !editStates[tabPosition];
    } else {
      editStates[tabPosition] = false;
    }

    lastTabPosition = tabPosition;
    refreshEditState();
    setMainEditMode(editStates[tabPosition]);
  }

  private void refreshEditState() {
    int tabPosition = tabLayout.getSelectedTabPosition();

    if (editStates[tabPosition]) {
      tvFunCancel.setVisibility(View.VISIBLE);
      imgFunEdit.setVisibility(View.GONE);
    } else {
      tvFunCancel.setVisibility(View.GONE);
      imgFunEdit.setVisibility(View.VISIBLE);
    }

    // Every page in fragments must implement EditableTab, or this cast throws ClassCastException.
    TabFragmentBookStore.EditableTab target =
        (TabFragmentBookStore.EditableTab) fragments.get(tabPosition);
    target.setEditMode(editStates[tabPosition]);
  }

  /**
   * Requires the host activity to be a MainActivity. The edit flag is passed on unchanged as the
   * bottom tab visibility.
   */
  private void setMainEditMode(boolean editMode) {
    ((MainActivity) getActivity()).setBottomTabVisible(editMode);
  }

  /**
   * Lets a page be switched in and out of edit mode from refreshEditState.
   */
  public interface EditableTab {
    void setEditMode(boolean editMode);
  }
}
