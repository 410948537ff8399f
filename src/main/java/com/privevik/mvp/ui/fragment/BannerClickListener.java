/*
 * Forwards taps on a recommend-tab banner slide to the fragment's presenter. The tapped slide's
 * position picks which banner detail to open.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.presenter.RecommendFragPresenter;
import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {
  final TabFragmentRecommend fragment;

  BannerClickListener(final TabFragmentRecommend fragment) {
    this.fragment = fragment;
  }

  /**
   * The position is passed unchanged to the fragment's RecommendFragPresenter, so it must line up
   * with the order of the images given to the banner.
   */
  @Override
  public void OnBannerClick(final int position) {
    ((RecommendFragPresenter) fragment.mPresenter).openBannerDetail(position);
  }
}
