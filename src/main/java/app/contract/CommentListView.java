/*
 * View contract for a comment list that adds or removes single comments, shows a page with a clean
 * flag, reports a created comment and hides.
 */
package app.contract;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface CommentListView extends IView {
    void showCommentCreated(boolean clean, CommentCreateRep createRep);

    void addComment(Comment comment);

    void removeComment(Comment comment);

    void hideCommentList();

    void showCommentList(boolean clean, ArrayList<Comment> commentList);
}
