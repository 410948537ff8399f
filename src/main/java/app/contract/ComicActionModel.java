/*
 * Model contract for actions on a comic and its chapters: loading chapter image URLs, comic detail
 * and info, submitting an action of a long type, and reading action results, chapter comment pages
 * and like status. Every method returns an Observable, so callers get each result by subscribing.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.ActionResultRep;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.ComicChapterUrlsRep;
import com.privevik.mvp.model.entity.responses.ComicDetailRep;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.LikeComicRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ComicActionModel extends IModel {
    Observable<ComicChapterUrlsRep> loadChapterUrls(int comicId, int chapterId);
    Observable<BaseResponse> loadComicAction(boolean submitCount);
    /**
     * Returns only a plain BaseResponse, while loadComicInfo below returns the typed
     * ComicDetailRep for the same comic id.
     */
    Observable<BaseResponse> loadComicDetail(int comicId);
    Observable<ComicDetailRep> loadComicInfo(int comicId);
    Observable<BaseResponse> submitComicAction(int comicId, int chapterId, long type);
    Observable<ActionResultRep> loadActionResult ( int comicId,  int chapterId);
    Observable<CommentComicChapterRep> loadCommentChapters( int comicId,  int chapterId,  int type,  long lastCommentId,  int size);
    Observable<LikeComicRep> loadLikeStatus( int isLike,  int chapterId);
}
