/*
 * View contract for one comment's detail screen. It shows or removes the comment and single
 * replies, reports a created reply with a clean flag, and renders the full detail response with
 * two boolean flags. It also signals a failed load or hides itself.
 */
package app.contract;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.privevik.mvp.model.entity.responses.CommentDetailRep;
import com.privevik.mvp.model.entity.responses.CommentReplyCreateRep;
import com.jess.arms.mvp.IView;

public interface CommentDetailView extends IView {

    void showComment(Comment comment);

    void showReply(CommentReply comment);

    void hideCommentDetail();

    void removeReply(CommentReply comment);

    void removeComment(Comment comment);

    void showReplyCreated(boolean clean, CommentReplyCreateRep reply);

    void showCommentDetail(boolean someValue, boolean anotherValue, CommentDetailRep comment);

    void showLoadFailed();

}
