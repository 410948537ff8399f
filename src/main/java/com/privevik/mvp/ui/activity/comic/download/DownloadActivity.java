/*
 * Shows a comic's chapters in a three-column grid for choosing downloads, while the presenter
 * holds the selection and order state. initData puts the comic id from the intent into the
 * presenter, then sets up the grid with the decoration and adapter, connects the free and order
 * buttons, and binds the bottom panel to the presenter. Only after that does it load the chapters.
 * The presenter reports back through refreshList, notifyOrderChanged, setChapterCount and
 * setSelectedCount, which redraw the grid and panel or update a label.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.download.DaggerDownloadComponent;

import com.privevik.mobile.R;
import com.privevik.mvp.contract.comic.download.DownloadModule;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.presenter.comic.download.DownloadPresenter;
import com.privevik.mvp.ui.adapter.comic.download.DownloadAdapter;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Picks chapters of one comic to download: a grid of chapters, free ones preselectable, and the
 * bottom panel that selects all and starts the download.
 */
public class DownloadActivity extends BaseActivity<DownloadPresenter> implements DownloadModule {

    /**
     * initData adds this to the grid as an item decoration, so it must be set by then.
     */
    RecyclerView.ItemDecoration layoutManager;
    RecyclerView.Adapter adapter;
    /**
     * notifyOrderChanged reads this list's size for the order label.
     */
    List<ComicRepo.Chapter> chapters;

    private BottomSelectPanelFragment bottomPanel;

    public static void start(Context context, int comicId) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("intent_param_comic_id", comicId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDownloadComponent.builder().setModule(this).setAppComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_download);
        // start always sets this extra; 0 is used only when it is missing.
        mPresenter.comicId = getIntent().getIntExtra("intent_param_comic_id", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(layoutManager);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvFree).setOnClickListener(v -> mPresenter.selectFreeChapters());
        findViewById(R.id.llBtnOrder).setOnClickListener(v -> mPresenter.toggleOrder());
        // The panel is a fragment declared in the layout. bindPanel receives the presenter in both
        // of its first two parameters.
        bottomPanel = (BottomSelectPanelFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentBottomDownloadPanel);
        bottomPanel.bindPanel(mPresenter, mPresenter, R.string.STRID_download);
        // Loading comes last, so the grid and panel already exist before any result arrives.
        mPresenter.loadChapters(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public DownloadAdapter.OnChapterSelectedListener getAdapterCallback() {
        // Each chapter tap goes straight to the presenter's toggleChapter.
        return chapter -> mPresenter.toggleChapter(chapter);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
        bottomPanel.refreshPresenter();
    }

    @Override
    public void notifyOrderChanged() {
        ((TextView) findViewById(R.id.tvEps)).setText(mPresenter.ascending ? "1-" + chapters.size() : chapters.size() + "-1");
    }

    @Override
    public void setChapterCount(int count) {
        ((TextView) findViewById(R.id.tvTotalEps)).setText(getString(R.string.STRID_download_total, count));
        // The order label is refreshed too, since both of its forms include the chapter count.
        notifyOrderChanged();
    }

    @Override
    public void setSelectedCount(int count, long size) {
        bottomPanel.refreshPresenter();
    }
}
