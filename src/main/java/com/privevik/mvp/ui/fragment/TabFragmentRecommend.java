/*
 * Shows the recommend tab: a banner header above a one-column list of comic groups, with
 * pull-to-refresh. initData builds the banner and the adapter. The presenter, injected through
 * setupFragmentComponent, calls back showMainActivity with fresh data, and showLoading and
 * hideLoading drive the refresh spinner. Taps on the banner and on comics go through
 * BannerClickListener and RecommendComicClickListener to the presenter. onResume restarts the
 * banner's autoplay and rechecks the error flag, and a double tap on main tab 0 scrolls the list
 * to the top.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.event.MainTabDoubleTouchEvent;
import com.privevik.app.utils.BannerImageLoader;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicGroup;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.model.entity.RecommendType;
import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.privevik.mvp.presenter.RecommendFragPresenter;
import com.privevik.mvp.ui.adapter.HBRecycleViewAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.Banner;
import app.di.component.DaggerRecommendFragComponent;
import app.di.component.TabRecommendFragmentComponent;
import app.contract.MainActivityView;
import f.a.b_2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TabFragmentRecommend extends BaseFragment<RecommendFragPresenter> implements MainActivityView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llRegionError)
    LinearLayout llRegionError;

    /**
     * showMainActivity clears and refills this list in place, then passes it to the adapter again.
     */
    List comicGroups = new ArrayList<>();
    private HBRecycleViewAdapter adapter;
    private Banner banner;

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_main_recommend, container, false);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {

        // A new list is created before the adapter is built, so the adapter and showMainActivity
        // work on the same instance.
        comicGroups = new ArrayList<>();
        // The banner lives inside this header, which the adapter shows above the comic groups.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.main_recycle_head, null);
        banner = headerView.findViewById(R.id.banner);
        // The banner starts with no images. showMainActivity supplies the poster URLs later
        // through banner.update.
        List<String> bannImages = new ArrayList<>();
        // The banner waits 5000 between automatic slides.
        banner
                .setImages(bannImages)
                .setDelayTime(5000)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(new BannerClickListener(this));

        // A span count of 1 gives a single column, so each comic group takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new HBRecycleViewAdapter<>(getActivity(), comicGroups, new RecommendComicClickListener(this));
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // Pulling down asks the presenter to reload. The spinner is stopped through hideLoading.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.refresh();
        });
    }

    public void openComic(ComicThumb comicData) {
        mPresenter.openComicDetail(comicData);
    }

    public void updateErrorVisibility() {
        // The region error view replaces the list while the flag is set
        boolean errorShow = AccountManager.getInstance(getActivity()).getSessionExpired();
        swipeRefreshLayout.setVisibility(errorShow ? View.GONE : View.VISIBLE);
        llRegionError.setVisibility(errorShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMainActivity(MainActivityRep mainRecommendData) {
        // The URLs replace the banner's images in the order given, and banner click positions
        // follow that order.
        ArrayList<String> bannnerPosterUrls = mainRecommendData.getData().getBannnerPosterUrls();
        banner.update(bannnerPosterUrls);

        comicGroups.clear();
        // The "guess your reading" group is added only when the history has more than one entry.
        // With 1 entry no group is added, and with 2 or more it becomes the first group.
        if (mainRecommendData.getData().getReadingHistoryList().size() > 1) {
            ComicGroup comicGroup = new ComicGroup(ComicGroup.COMIC_GROUP_VIEWPAGER,
                    0, this.getContext().getResources().getString(R.string.STRID_guess_your_reading), mainRecommendData.getData().getReadingHistoryList());
            comicGroups.add(comicGroup);
        }

        // Each recommend type becomes one group, kept in response order.
        for (int i = 0; i < mainRecommendData.getData().getRecomendTypes().size(); i++) {
            RecommendType recommendTypes = mainRecommendData.getData().getRecomendTypes().get(i);
            ComicGroup comicGroup = new ComicGroup(recommendTypes);
            comicGroups.add(comicGroup);
        }
        // The footer group always goes last. For example, a history of 3 with 2 types gives 4
        // groups: history, type 0, type 1, footer.
        ComicGroup comicGroup = new ComicGroup(ComicGroup.COMIC_GROUP_FOOTER);
        comicGroups.add(comicGroup);
        adapter.setData(comicGroups);
    }

    @Override
    public void setupFragmentComponent(final AppComponent appComponent) {
        // The component is built from the app component, with this fragment as its module, and
        // then fills this fragment's injected members.
        TabRecommendFragmentComponent.TabRecommendFragmentComponentBuilder builder = DaggerRecommendFragComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Subscriber
    public void onMainTabDoubleTouch(MainTabDoubleTouchEvent event) {
        // Index 0 is this tab. Double taps on other tabs are ignored here.
        if (event.getIndex() == 0) {
            b_2.a("mainTab doubleTap   recommend scroll to top", new Object[0]);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only after initData has run, and this guard keeps onResume from
        // failing before then.
        if (banner != null) {
            banner.startAutoPlay();
        }
        // The check runs on every resume, so a flag changed while the user was away is shown on
        // return.
        updateErrorVisibility();
    }
}
