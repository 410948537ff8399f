/*
 * Model contract for chapter comments: creating one from text, creating or deleting one by long
 * comment id, and paging a chapter's comments by index, a long tag and a page size. Each call
 * returns an Observable.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentActionModel extends IModel {
    Observable<CommentCreateRep> createCommentText( int comicId,  int chapterId,  String content);
    Observable<BaseResponse> deleteCommentAction ( int comicId, int chapterId,  long commentId);
    Observable<CommentComicChapterRep> loadCommentChapters( int comicId,  int chapterId,  int index,  long activeTag,  int size);
    Observable<CommentCreateRep> createCommentAction( int comicId,  int chapterId,  long commentId);
}
