/*
 * View contract for a chapter's comment area. It shows single comments or pages of them, chapter
 * image URLs and chapter-end data. It also toggles visibility and a loading state, shows an empty
 * state and exposes its Activity.
 */
package app.contract;

import android.app.Activity;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.ComicChapterUrlslData;
import com.privevik.mvp.model.entity.Comment;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

public interface CommentView extends IView {

    void showComment(Comment comment);
    void showComments(ArrayList<Comment> data);
    void showChapterUrls(ComicChapterUrlslData data);
    void hideComments();
    void setCommentState(boolean visible, boolean top);
    void showChapterEnd(ChapterEnd chapterEnd);
    void showEmptyComments();
    Activity getActivity();
    void setLoading(boolean loading);
    /**
     * The data parameter is a raw List, so its element type is not checked at compile time.
     */
    void showCommentPage(List data, boolean clean, String lastCommentId, int fristCommentId);
}
