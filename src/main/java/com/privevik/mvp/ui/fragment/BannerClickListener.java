package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.presenter.RecommendFragPresenter;
import com.youth.banner.a.b_2;

/**
 * Forwards a banner tap position to the presenter, which opens the matching banner detail.
 */
class BannerClickListener implements b_2 {
  final TabFragmentRecommend fragment;

  BannerClickListener(final TabFragmentRecommend fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(final int position) {
    ((RecommendFragPresenter) fragment.e).openBannerDetail(position);
  }
}
