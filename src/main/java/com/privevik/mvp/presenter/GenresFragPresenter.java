/*
 * Loads comics filtered by genre and sort order for a thumbnail list. selectedGenre indexes two
 * parallel arrays, one of label resources and one of channel types, and sortType holds the current
 * order. The selection methods only change state and ask the view to refresh. The view then calls
 * loadGenres, which reads both fields and sends one filtered request.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ComicThumbListView;
import app.contract.FilteredComicsModel;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ChannelComicslData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GenresFragPresenter extends BasePresenter<FilteredComicsModel, ComicThumbListView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public int selectedGenre = 0;
    public int sortType = 1;

    /**
     * Matches genreTypes index for index, and both hold six entries. Index 2 pairs the
     * STRID_Channel_4 label with type 3.
     */
    public int[] genreNameIds = new int[] {
            R.string.STRID_Channel_0,
            R.string.STRID_Channel_3,
            R.string.STRID_Channel_4,
            R.string.STRID_Channel_5,
            R.string.STRID_Channel_6,
            R.string.STRID_Channel_7
    };

    /**
     * selectedGenre must stay between 0 and 5, otherwise loadGenres throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] genreTypes = new int[] {
            0,4,3,6,5,8
    };

    public GenresFragPresenter(FilteredComicsModel model, ComicThumbListView rootView) {
        super(model, rootView);
    }

    /**
     * Choosing the current genre again does nothing. The index is stored without a range check.
     */
    public void selectGenre(int index) {
        if (this.selectedGenre == index)
            return;

        this.selectedGenre = index;
        mRootView.refreshThumbs();
    }
    public void loadGenres(boolean start, int p) {

        // Copies the fields into locals when the call starts, so the request uses the selection at
        // that moment. Status and rating are fixed at 0.
        final int channelType = this.genreTypes[this.selectedGenre];
        final int sortType = this.sortType;
        final int comicStatus = 0;
        final int storyRating = 0;

        b_2.a("MBCOMICS:channelType = " + channelType + " sortType = " + sortType + " index = " + p, new Object[0]);

        loadGenreComics(start, channelType, sortType, comicStatus, storyRating, p);
    }

    public void loadGenreComics(boolean start, int channelType, int sortType, int comicStatus, int storyRating, int p) {
        // A first load asks for 20 items and a later one for 10. Thumbnails are shown only on
        // success, and hideThumbs runs on every path.
        this.a("getComicChapterComments", mModel.loadFilteredComics(channelType, sortType, comicStatus, storyRating, p, start ? 20 : 10), rep -> {

            if (rep.isSuccess())
            {
                ChannelComicslData data = rep.getData();
                mRootView.showThumbs(start, data.getChanelComic());
            }

            mRootView.hideThumbs();
        },
         r ->{
            mRootView.hideThumbs();
        });
    }

    public void selectSortType(int sortType_) {
        // Choosing the current sort order again does not reload the list.
        if (this.sortType == sortType_)
            return;

        this.sortType = sortType_;
        // The view shows the new order and starts the reload.
        mRootView.applySortType();
    }

    /**
     * Runs the base teardown, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
