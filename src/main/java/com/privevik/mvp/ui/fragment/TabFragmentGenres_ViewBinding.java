/*
 * Binds the genres tab layout's views to the matching fields of TabFragmentGenres and sets a click
 * listener on each of eight views: six channel tags plus the hot and new views. The constructor
 * must run on the inflated root before the fragment reads any of these fields. unbind reverses
 * both halves: it nulls the fragment's view fields and detaches every listener it set. It can run
 * once per binding, and a second call throws.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;

/**
 * Holds the fragment and the listened-to views between construction and unbind, so that the two
 * stay symmetric.
 */
public class TabFragmentGenres_ViewBinding implements Unbinder {
  private TabFragmentGenres target;

  /**
   * The binding keeps its own reference to each view that gets a listener, because unbind nulls
   * the target's fields first and would otherwise have no way to reach those views to clear them.
   */
  private View tvChannelTag0View;

  private View tvChannelTag1View;

  private View tvChannelTag2View;

  private View tvChannelTag3View;

  private View tvChannelTag4View;

  private View tvChannelTag5View;

  private View tvHotView;

  private View tvNewView;

  /**
   * Looks up each view under source by resource id and assigns it into the target's
   * package-visible fields. A missing view or a wrong type makes the ButterKnife Utils call throw,
   * with the quoted description naming the field, so layout and fragment must stay in step.
   */
  public TabFragmentGenres_ViewBinding(final TabFragmentGenres target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list is looked up by the id swipe_target rather than by an id that matches the field
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.llGenresHeader = Utils.findRequiredViewAsType(source, R.id.llGenresHeader, "field 'llGenresHeader'", LinearLayout.class);
    // For clickable views, the lookup and the cast are split so that the same raw view can be cast
    // into the field, saved for unbind, and given a listener built from this binding and the
    // target.
    view = Utils.findRequiredView(source, R.id.tvChannleTag0, "field 'tvChannleTag0' and method 'onClicked'");
    target.tvChannleTag0 = Utils.castView(view, R.id.tvChannleTag0, "field 'tvChannleTag0'", TextView.class);
    tvChannelTag0View = view;
    view.setOnClickListener(new GenresClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tvChannleTag1, "field 'tvChannleTag1' and method 'onClicked'");
    target.tvChannleTag1 = Utils.castView(view, R.id.tvChannleTag1, "field 'tvChannleTag1'", TextView.class);
    tvChannelTag1View = view;
    view.setOnClickListener(new GenresClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tvChannleTag2, "field 'tvChannleTag2' and method 'onClicked'");
    target.tvChannleTag2 = Utils.castView(view, R.id.tvChannleTag2, "field 'tvChannleTag2'", TextView.class);
    tvChannelTag2View = view;
    view.setOnClickListener(new GenresClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tvChannleTag3, "field 'tvChannleTag3' and method 'onClicked'");
    target.tvChannleTag3 = Utils.castView(view, R.id.tvChannleTag3, "field 'tvChannleTag3'", TextView.class);
    tvChannelTag3View = view;
    view.setOnClickListener(new GenresClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tvChannleTag4, "field 'tvChannleTag4' and method 'onClicked'");
    target.tvChannleTag4 = Utils.castView(view, R.id.tvChannleTag4, "field 'tvChannleTag4'", TextView.class);
    tvChannelTag4View = view;
    view.setOnClickListener(new GenresClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tvChannleTag5, "field 'tvChannleTag5' and method 'onClicked'");
    target.tvChannleTag5 = Utils.castView(view, R.id.tvChannleTag5, "field 'tvChannleTag5'", TextView.class);
    tvChannelTag5View = view;
    view.setOnClickListener(new GenresClickListener6(this, target));
    // llChannelTags only fills a field and gets no listener, so it needs no saved view.
    target.llChannelTags = Utils.findRequiredViewAsType(source, R.id.llChannelTags, "field 'llChannelTags'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHot, "field 'tvHot' and method 'onClicked'");
    target.tvHot = Utils.castView(view, R.id.tvHot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new GenresClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onClicked'");
    target.tvNew = Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new GenresClickListener8(this, target));
  }

  @Override
  public void unbind() {
    TabFragmentGenres target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.llGenresHeader = null;
    target.tvChannleTag0 = null;
    target.tvChannleTag1 = null;
    target.tvChannleTag2 = null;
    target.tvChannleTag3 = null;
    target.tvChannleTag4 = null;
    target.tvChannleTag5 = null;
    target.llChannelTags = null;
    target.tvHot = null;
    target.tvNew = null;

    // Listeners are set to null before the references are dropped, so the views no longer hold
    // listener objects that refer back to the target.
    tvChannelTag0View.setOnClickListener(null);
    tvChannelTag0View = null;
    tvChannelTag1View.setOnClickListener(null);
    tvChannelTag1View = null;
    tvChannelTag2View.setOnClickListener(null);
    tvChannelTag2View = null;
    tvChannelTag3View.setOnClickListener(null);
    tvChannelTag3View = null;
    tvChannelTag4View.setOnClickListener(null);
    tvChannelTag4View = null;
    tvChannelTag5View.setOnClickListener(null);
    tvChannelTag5View = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
