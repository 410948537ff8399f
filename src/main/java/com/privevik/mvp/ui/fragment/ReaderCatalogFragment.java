/*
 * Shows one comic's chapters as a four-column grid with a total-episode header and a sort-order
 * toggle. Dagger injects the CatalogFragPresenter in setupFragmentComponent, setChapterIndex
 * stores the comic id on it and calls fetchCatalog, and chapter lists come in through
 * showChapters. A chosen chapter is announced by posting a ComicChapter event on the default
 * EventBus.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ChapterListView;
import app.di.component.CatalogFragmentComponent;
import app.di.component.DaggerCatalogFragmentComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.app.event.ComicChapter;
import com.privevik.app.utils.AppUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.presenter.CatalogFragPresenter;
import com.privevik.mvp.ui.adapter.CatalogRecycleViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReaderCatalogFragment extends BaseFragment<CatalogFragPresenter> implements ChapterListView {
    CatalogRecycleViewAdapter catalogAdapter;
    /**
     * Starts false and flips on every tap of llBtnOrder together with the adapter's chapter order,
     * so the flag and the list order stay in step.
     */
    public boolean isDescending;
    @BindView(R.id.imgOrder)
    ImageView imgOrder;
    @BindView(R.id.llBtnOrder)
    LinearLayout llBtnOrder;
    @BindView(R.id.recyclerViewCatalog)
    RecyclerView recyclerView;
    @BindView(R.id.rlLeftContainer)
    RelativeLayout rlLeftContainer;
    @BindView(R.id.tvTotalEpisode)
    TextView tvTotalEpisode;

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        f.a.b_2.a("Quill,initView", new Object[0]);
        final View view = inflater.inflate(R.layout.fragment_reader_catalog_select, container, false);
        view.setPadding(0, AppUtils.getOsType(), 0, 0);
        return view;
    }

    @Override
    public void initData(final Bundle bundle) {
        // The adapter starts on an empty list laid out four per row; chapters appear only once
        // showChapters passes them in.
        final ArrayList list = new ArrayList();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        catalogAdapter = new CatalogRecycleViewAdapter(getActivity(), list, new CatalogItemClickListener(this));
        recyclerView.setAdapter(catalogAdapter);
        catalogAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(final com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as its module,
        // then injects this fragment's dependencies.
        final CatalogFragmentComponent.CatalogFragmentComponentBuilder builder = DaggerCatalogFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showChapters(final List<Chapter> list) {
        catalogAdapter.setChapters(list);
        // Needs an attached activity for the string lookup; the list size fills the
        // STRID_total_episodes format, so a 12-chapter list passes 12.
        tvTotalEpisode.setText(getActivity().getString(R.string.STRID_total_episodes, Integer.valueOf(list.size())));
    }

    /**
     * Pairs the index with the comicId last stored by setChapterIndex, so receivers know which
     * comic the chapter belongs to.
     */
    public void postChapterSelected(final int chapterIndex) {
        EventBus.getDefault().post(new ComicChapter(((CatalogFragPresenter) mPresenter).comicId, chapterIndex));
    }

    /**
     * The value is written to the presenter's comicId before fetchCatalog runs, so both the fetch
     * and later postChapterSelected calls use it.
     */
    public void setChapterIndex(final int comicId) {
        com.jess.arms.mvp.IPresenter presenter = this.mPresenter;
        ((CatalogFragPresenter) presenter).comicId = comicId;
        ((CatalogFragPresenter) presenter).fetchCatalog();
    }

    public void setSelectedItem(final int selectedChapterId) {
        catalogAdapter.setSelectedChapterId(selectedChapterId);
    }

    @OnClick({R.id.rlLeftContainer, R.id.llBtnOrder})
    @Instrumented
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        // Taps on rlLeftContainer get only the VdsAgent call; llBtnOrder reverses the list, flips
        // the flag and sets the desc icon when descending and the asc icon otherwise.
        if (view.getId() == R.id.llBtnOrder) {
            catalogAdapter.reverseChapters();
            isDescending = (isDescending ^ true);
            imgOrder.setBackgroundResource(isDescending ? R.drawable.icon_download_order_desc : R.drawable.icon_download_order_asc);
        }
    }
}
