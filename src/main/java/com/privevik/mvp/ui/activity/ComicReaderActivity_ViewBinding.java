/*
 * Binds the reader activity's view fields by id, attaches click listeners to the clickable views,
 * and undoes both in unbind. The constructor looks up every view through ButterKnife's
 * required-view helpers, which throw if an id is missing from the layout, and casts it to the
 * field's type. Each view that gets a listener is also kept in a private field so unbind can
 * detach it. unbind works only once: it clears the target first, and a second call throws.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.widget.ZoomRecyclerView;

public class ComicReaderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null means the bindings are already gone.
   */
  private ComicReaderActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners; they are not
   * used in between.
   */
  private View bottomClickView;

  private View catalogClickView;

  private View leftArrowClickView;

  private View rightArrowClickView;

  private View topLeftArrowClickView;

  private View shareClickView;

  private View downloadClickView;

  private View topClickView;

  public ComicReaderActivity_ViewBinding(ComicReaderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerViewRead = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerViewRead'", ZoomRecyclerView.class);
    // The description string appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.rlTopView, "field 'rlTopView' and method 'onClickView'");
    target.rlTopView = Utils.castView(view, R.id.rlTopView, "field 'rlTopView'", RelativeLayout.class);
    topClickView = view;
    // Several listener classes serve two views each, with a new instance per view: BindingClickA
    // here and on llTopLeftArrow, BindingClickB on the bottom bar and llShare, ClickListener2 on
    // llCatalog and llDownload.
    view.setOnClickListener(new ComicReaderBindingClickA(this,target));
    view = Utils.findRequiredView(source, R.id.rlBottomView, "field 'rlBottomView' and method 'onClickView'");
    target.rlBottomView = Utils.castView(view, R.id.rlBottomView, "field 'rlBottomView'", LinearLayout.class);
    bottomClickView = view;
    view.setOnClickListener(new ComicReaderBindingClickB(this,target));
    view = Utils.findRequiredView(source, R.id.llCatalog, "field 'llCatalog' and method 'onClickView'");
    target.llCatalog = Utils.castView(view, R.id.llCatalog, "field 'llCatalog'", LinearLayout.class);
    catalogClickView = view;
    view.setOnClickListener(new ComicReaderClickListener2(this,target));
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLeftArrow, "field 'llLeftArrow' and method 'onClickView'");
    target.llLeftArrow = Utils.castView(view, R.id.llLeftArrow, "field 'llLeftArrow'", LinearLayout.class);
    leftArrowClickView = view;
    view.setOnClickListener(new ComicReaderClickListener22(this,target));
    view = Utils.findRequiredView(source, R.id.llRightArrow, "field 'llRightArrow' and method 'onClickView'");
    target.llRightArrow = Utils.castView(view, R.id.llRightArrow, "field 'llRightArrow'", LinearLayout.class);
    rightArrowClickView = view;
    view.setOnClickListener(new ComicReaderClickListener3(this,target));
    target.imgTopLeftArrow = Utils.findRequiredViewAsType(source, R.id.imgTopLeftArrow, "field 'imgTopLeftArrow'", ImageView.class);
    target.imgLeftArrow = Utils.findRequiredViewAsType(source, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llTopLeftArrow, "field 'llTopLeftArrow' and method 'onClickView'");
    target.llTopLeftArrow = Utils.castView(view, R.id.llTopLeftArrow, "field 'llTopLeftArrow'", LinearLayout.class);
    topLeftArrowClickView = view;
    view.setOnClickListener(new ComicReaderBindingClickA(this,target));
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClickView'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new ComicReaderBindingClickB(this,target));
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // llDownload has no activity field; only its listener is attached, and the view is kept so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.llDownload, "method 'onClickView'");
    downloadClickView = view;
    view.setOnClickListener(new ComicReaderClickListener2(this,target));
  }

  @Override
  public void unbind() {
    ComicReaderActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its show and hide methods check
    // the bars for null.
    target.mDrawerLayout = null;
    target.swipeToLoadLayout = null;
    target.recyclerViewRead = null;
    target.rlTopView = null;
    target.rlBottomView = null;
    target.llCatalog = null;
    target.imgDownload = null;
    target.tvTitle = null;
    target.llLeftArrow = null;
    target.llRightArrow = null;
    target.imgTopLeftArrow = null;
    target.imgLeftArrow = null;
    target.imgRightArrow = null;
    target.llTopLeftArrow = null;
    target.llShare = null;
    target.llEmpty = null;
    target.tvEmpty = null;

    // Detaching each listener lets the views stop holding listener objects tied to the activity.
    topClickView.setOnClickListener(null);
    topClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    catalogClickView.setOnClickListener(null);
    catalogClickView = null;
    leftArrowClickView.setOnClickListener(null);
    leftArrowClickView = null;
    rightArrowClickView.setOnClickListener(null);
    rightArrowClickView = null;
    topLeftArrowClickView.setOnClickListener(null);
    topLeftArrowClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
  }
}
