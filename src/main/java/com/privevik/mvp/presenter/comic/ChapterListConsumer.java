/*
 * Unwraps a chapter list response and passes the chapter list to
 * ComicDetailPresenter.onChaptersLoaded. If the response, its data or the list is null, the
 * presenter is not called, so it only ever receives a non-null list.
 */
package com.privevik.mvp.presenter.comic;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.model.entity.ComicSelection;
import com.privevik.mvp.model.entity.responses.selection.ChapterRep;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ChapterListConsumer implements Consumer<ChapterRep> {

    final ComicDetailPresenter presenter;

    ChapterListConsumer(ComicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ChapterRep response) {
        if (response != null) {
            ComicSelection selection = response.getData();
            if (selection != null) {
                List<Chapter> receivedChapters = selection.chapterList;
                if (receivedChapters != null) {
                    ComicDetailPresenter.onChaptersLoaded(presenter, receivedChapters);
                }
            }
        }
    }
}
