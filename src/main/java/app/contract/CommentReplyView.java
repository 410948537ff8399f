/*
 * View contract that shows, removes or hides replies, and shows a reply list with a clean flag.
 */
package app.contract;

import com.privevik.mvp.model.entity.Comment;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface CommentReplyView extends IView {


    void showReply(Comment comment);

    void hideReplies();

    void removeReply(Comment comment);

    void showReplies(boolean clean, ArrayList<Comment> repliesList);
}
