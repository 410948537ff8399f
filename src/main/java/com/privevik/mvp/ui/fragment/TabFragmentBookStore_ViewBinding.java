/*
 * Connects TabFragmentBookStore's annotated fields to the views in a given root view and clears
 * them again. The constructor looks up every view by id and installs the click listener on
 * layoutFunction. unbind nulls the fields and removes that listener, and it may run only once per
 * binding.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;
import com.google.android.material.tabs.TabLayout;

public class TabFragmentBookStore_ViewBinding implements Unbinder {
  private TabFragmentBookStore target;

  /**
   * Keeps the layoutFunction view so unbind can detach the click listener it received in the
   * constructor.
   */
  private View view2131296492;

  public TabFragmentBookStore_ViewBinding(final TabFragmentBookStore target, View source) {
    this.target = target;

    View view;
    target.viewTabLayout = Utils.findRequiredView(source, R.id.viewTabLayout, "field 'viewTabLayout'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // findRequiredView fails at bind time if the layout lacks this id, instead of leaving a null
    // field to fail later.
    view = Utils.findRequiredView(source, R.id.layoutFunction, "field 'layoutFunction' and method 'onClick'");
    target.layoutFunction = view;
    view2131296492 = view;
    view.setOnClickListener(new BookStoreClickListener(this, target));
    target.imgFunEdit = Utils.findRequiredView(source, R.id.imgFunEdit, "field 'imgFunEdit'");
    target.tvFunCancel = Utils.findRequiredView(source, R.id.tvFunCancel, "field 'tvFunCancel'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabFragmentBookStore target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTabLayout = null;
    target.tabLayout = null;
    target.layoutFunction = null;
    target.imgFunEdit = null;
    target.tvFunCancel = null;
    target.viewPager = null;

    // Clearing the listener drops its reference to the binding and to the fragment.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
