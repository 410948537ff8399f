// Replaces the banner widget's (1.4 API) com.youth.banner.listener.OnBannerListener (not served):
// told the position of a tapped banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
