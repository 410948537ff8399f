/*
 * Model contract for the replies under one comment, addressed by comic id, chapter id and long
 * comment id. It creates a reply, loads replies as a plain BaseResponse, and fetches a typed reply
 * page by index.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentReplyModel extends IModel {
    Observable<CommentCreateRep> createReply( int comicId,  int chapterId,  long commentId);
    Observable<BaseResponse> loadReplies( int comicId,  int chapterId,  long commentId);
    Observable<CommentComicChapterRep> loadReplyPage( int comicId,  int chapterId,  long commentId,  int index);
}
