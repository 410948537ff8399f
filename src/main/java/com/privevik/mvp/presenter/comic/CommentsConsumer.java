/*
 * Extracts the comment list from a chapter comments response and always passes it to
 * ComicDetailPresenter.onCommentsLoaded. A null response, null data or null commentItems still
 * reaches the presenter, as a null list.
 */
package com.privevik.mvp.presenter.comic;

import com.privevik.mvp.model.entity.ComicChapterComments;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class CommentsConsumer implements Consumer<CommentComicChapterRep> {

    final ComicDetailPresenter presenter;

    CommentsConsumer(ComicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CommentComicChapterRep response) {
        ArrayList<Comment> comments = null;
        if (response != null) {
            ComicChapterComments data = response.getData();
            if (data != null) {
                comments = data.commentItems;
            }
        }
        ComicDetailPresenter.onCommentsLoaded(presenter, comments);
    }
}
