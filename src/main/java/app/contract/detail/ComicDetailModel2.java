package app.contract.detail;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.ComicDetailRep;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.selection.ChapterRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the comic detail screen: collect state, chapters, detail and top comments.
 */
public interface ComicDetailModel2 extends IModel {

    /**
     * Returns a raw BaseResponse; updateType is passed along with the comic id.
     */
    Observable<BaseResponse> getComicCatalog(int cid, int updateType);

    Observable<ChapterRep> getChapter(int cid);

    /**
     * The detail request carries a source value beside the comic id.
     */
    Observable<ComicDetailRep> getComicDetail(int cid, int source);

    /**
     * Comments are requested by comic id alone.
     */
    Observable<CommentComicChapterRep> getComments(int cid);
}
