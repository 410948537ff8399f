/*
 * Model contract for a chapter's comments and their replies, keyed by comic id, chapter id and
 * long comment ids. It creates comments, creates replies from text and replies to replies, and
 * deletes comments or replies. It also loads a comment's detail page by index, and all results
 * arrive through Observables.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.privevik.mvp.model.entity.responses.CommentDetailRep;
import com.privevik.mvp.model.entity.responses.CommentReplyCreateRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentModel extends IModel {
    Observable<CommentCreateRep> createComment(int comicId, int chapterId, long type);
    Observable<CommentCreateRep> createReplyToReply( int comicId,  int chapterId,  long lastCommentId,  long id);
    Observable<CommentReplyCreateRep> createReply( int comicId,  int chapterId,  String comment,  long id);
    Observable<BaseResponse> deleteComment( int comicId,  int chapterId,  long lastCommentId);
    Observable<BaseResponse> deleteReply( int comicId,  int chapterId,  long commentId,  long replyId);
    Observable<CommentDetailRep> loadCommentDetail( int comicId,  int chapterId,  long lastCommentId,  long id,  int index);
}
