/*
 * Static builders for the download screen: an empty chapter list, a DownloadAdapter bound to the
 * fragment's activity, chapters and callback, and a three-column spacing decoration whose pixel
 * sizes are derived from density-independent values.
 */
package app.di.download2;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import com.privevik.mvp.ui.adapter.comic.download.DownloadAdapter;

import com.jess.arms.utils.ArmsUtils;


import java.util.ArrayList;
import java.util.List;

public abstract class DownloadModule {

  static List<ComicRepo.Chapter> provideEmptyChapters() {
    return new ArrayList<>();
  }

  static RecyclerView.Adapter provideDownloadAdapter(com.privevik.mvp.contract.comic.download.DownloadModule fragment, List<ComicRepo.Chapter> chapters) {
    return new DownloadAdapter(fragment.getActivity(), chapters, fragment.getAdapterCallback());
  }

  static RecyclerView.ItemDecoration provideItemDecoration(com.privevik.mvp.contract.comic.download.DownloadModule fragment, RecyclerView.Adapter adapter) {
    // Each gap is converted from dp to pixels using the fragment's activity as context, so the
    // spacing scales with screen density before it reaches the decoration.
    int horizontalSpacing = ArmsUtils.dip2px(fragment.getActivity(), 7.0F);
    int topSpacing = ArmsUtils.dip2px(fragment.getActivity(), 8.0F);
    int bottomSpacing = ArmsUtils.dip2px(fragment.getActivity(), 16.0F);
    int lastRowBottomSpacing = ArmsUtils.dip2px(fragment.getActivity(), 24.0F);
    return new GridSpacingDecoration(3,
        bottomSpacing, topSpacing, horizontalSpacing, lastRowBottomSpacing);

  }

}
