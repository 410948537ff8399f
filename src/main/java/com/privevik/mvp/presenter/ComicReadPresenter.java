/*
 * Runs a comic reader screen. It keeps the current chapter number in currentPage, a cached
 * ComicInfo row in chapterList and two loading flags, and turns paging actions into RxJava
 * pipelines whose source and consumer helper classes read on the io scheduler and deliver on the
 * main thread. Lifecycle hooks tie it together: ON_CREATE looks up the comic and starts the read
 * timer, ON_RESUME fetches any pending chapter comments, and ON_DESTROY posts a ReadEvent with the
 * seconds spent reading. Model requests for comments, likes, unlocking, auto charge and update
 * notices report back to the CommentView. The paging methods call chapterList.getLastChapter(), so
 * chapterList must be filled before they run.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ComicActionModel;
import app.contract.CommentView;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.ComicStore;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.ReaderProgress;
import com.privevik.app.event.ChapterUnlockedEvent;
import com.privevik.app.event.ReadEvent;
import com.privevik.app.utils.ImagePreloader;
import com.privevik.mobile.R;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.ComicChapterComments;
import com.privevik.mvp.model.entity.ComicChapterUrl;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.ui.activity.AccountBandingActivity;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.privevik.mvp.presenter.comic.ComicDetailPresenter;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class ComicReadPresenter extends BasePresenter<ComicActionModel, CommentView> {

    public static String TAG = "ComicReadPresenter ";
    /**
     * Zero means no comment fetch is pending. loadChapterComments resets it after a successful
     * response or in the failure callback; an unsuccessful response leaves it set, so the next
     * ON_RESUME asks again.
     */
    public int pendingCommentChapterId = 0;
    /**
     * Runs the base teardown first, then drops the three injected references.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
    public ComicReadPresenter(ComicActionModel model, CommentView rootView) {
        super(model, rootView);
    }
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;

    public void openDownloads() {
        DownloadActivity.start(mRootView.getActivity(), comicId);
    }

    public void loadChapterComments()
    {
        if(pendingCommentChapterId == 0)
            return;

        final int chapterId = pendingCommentChapterId;

        // Makes the same model call as CommentsPresenter.loadComments, but with type 1, a starting
        // id of 0 and a count of 3 where the comment list asks for 20. Items reach the view only
        // when isSuccess is true.
        this.a("getComicChapterComments", mModel.loadCommentChapters(comicId, chapterId, 1, 0, 3), rep -> {
            if (rep.isSuccess())
            {
                ComicChapterComments comicChapterComments = rep.getData();
                ArrayList<Comment> comments = comicChapterComments.getCommentItems();
                mRootView.showComments(comments);
                pendingCommentChapterId = 0;
            }
        },
        r->{
            // A failed request hides the comment area and also clears the pending id, so it is not
            // retried on resume.
            mRootView.hideComments();
            pendingCommentChapterId = 0;
        });
    }

    /**
     * loadingMore is set by loadNextPage and makes further calls return while it is true. loading
     * is set true by the chapter jump methods and false by loadNextPage, and showChapters passes
     * it to the view.
     */
    boolean loadingMore = false;
    boolean loading = false;

    /**
     * Filled in onCreate from ComicStore, and again once loadComicInfo has stored the comic; the
     * paging methods read getLastChapter on it.
     */
    ComicInfo chapterList;
    /**
     * comicId must be set before ON_CREATE, because the ComicStore lookup there uses it.
     */
    public int comicId = 0;
    /**
     * currentPage is treated as 1-based: 1 is the first chapter and getLastChapter() is the last.
     * For example, with 12 chapters and currentPage 12, loadNextChapter and loadNextPage both
     * return at once.
     */
    public int currentPage = 0;
    public int lastReadPosition = 0;
    public int chapterOffset = 0;
    public int lastReadOffset = 0;


    /**
     * Enables "previous" when currentPage > 1 and "next" when currentPage is below the last
     * chapter. Page 1 of 12 gives (false, true) and page 12 of 12 gives (true, false). After that
     * it marks the comic read and saves the reader position.
     */
    public void showChapters(List<Object> items, String title)
    {
        mRootView.showCommentPage(items,loading, title, currentPage);
        mRootView.setCommentState(currentPage > 1, currentPage < chapterList.getLastChapter());
        cacheComicInfo();
        postReadStatus();
    }
    public void postReadStatus() {
        // Takes the id and title from chapterList and the chapter number from currentPage, so
        // chapterList must be non-null here.
        ReaderProgress lastRead = new ReaderProgress(chapterList.getComicId(),chapterList.getTitle(),currentPage);
        DownloadPaths.saveLastReader(lastRead);
    }

    public void cacheComicInfo() {
        // Passes the comic's id, not the chapter number.
        ComicStore.getInstance().markChapterRead(comicId);
    }


    public void likeComment(Comment comment)
    {
        // Shows the liked comment as soon as the first callback runs, without checking isSuccess.
        // The failure callback does nothing.
        this.a("likeComment", this.mModel.submitComicAction(comment.comicId, comment.chapterId,comment.commentId), r->{
            mRootView.showComment(comment);
        },r->{

        });
    }

    public void likeChapterEnd(ChapterEnd chapterEnd)
    {
        // Shows the end card only when isSuccess is true. A failure shows the error message
        // instead.
        this.a("likeComicChapter", this.mModel.loadLikeStatus(chapterEnd.comicId, chapterEnd.comicChapterId), r->{
            if(r.isSuccess())
                mRootView.showChapterEnd(chapterEnd);
        },r->{
            mRootView.showMessage(r.getMessage());

        });
    }

    /**
     * Sets loading, clears the list, then reads the requested chapter on the io scheduler and
     * hands the result or the error to the main-thread consumers.
     */
    public void loadChapter(int chapterId)
    {
        loading = true;
        mRootView.showEmptyComments();

        Observable.create(new LocalChapterSource(this, chapterId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalChapterConsumer(this, chapterId), new LocalChapterErrorConsumer(this, chapterId));
    }

    /**
     * Synchronized, and loadingMore is set before the Observable starts, so a second call during a
     * load returns early. The last-chapter check runs first, so at the end the flag is never set.
     */
    public synchronized  void loadNextPage() {
        loading = false;

        if (currentPage >= chapterList.getLastChapter())
            return;

        if (loadingMore)
            return;

        loadingMore = true;

        mRootView.showEmptyComments();

        Observable.create(new LocalNextChapterSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalNextChapterConsumer(this), new LocalNextChapterErrorConsumer(this));
    }


    public void loadPreviousChapter()
    {
       // There is no earlier chapter at currentPage 1 or below, including the unset value 0.
       if(currentPage <= 1)
           return;

       loading = true;
       mRootView.showEmptyComments();

       Observable.create(new LocalPreviousChapterSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new LocalPreviousChapterConsumer(this), new LocalPreviousChapterErrorConsumer(this));
    }

    public void loadNextChapter()
    {
        // Stops at the last chapter; the check needs chapterList to be set.
        if(currentPage >= chapterList.getLastChapter())
            return;

        loading = true;
        mRootView.showEmptyComments();

        Observable.create(new LocalNextChapterFileSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalNextChapterLoadedConsumer(this), new LocalNextFallbackErrorConsumer(this));
    }


    /**
     * Reloads the chapter at currentPage from local data, using the same flag and clear-list steps
     * as the other jump methods.
     */
    public void reloadCurrentChapter()
    {
        loading = true;
        mRootView.showEmptyComments();
        Observable.create(new LocalCurrentChapterSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalCurrentChapterConsumer(this), new LocalCurrentChapterErrorConsumer(this));
    }

    /**
     * Stores the comic as the detail page does (My messages and My comments open the reader
     * without it), then loads the current chapter against that row.
     */
    public void loadComicInfo() {
        // findComic runs after saveComicLocally, so it can see the row that was just stored. On
        // failure the chapter is reloaded anyway, using whatever chapterList already held.
        this.a("getComicDetail", this.mModel.loadComicInfo(comicId), rep -> {
            ComicDetailPresenter.saveComicLocally(rep);
            chapterList = ComicStore.getInstance().findComic(comicId);
            reloadCurrentChapter();
        }, r -> reloadCurrentChapter());
    }

    /**
     * Adds an end card to autoList and then shows it. The card's flag is true only on the last
     * chapter. For example, currentPage 12 of 12 makes displayRandom false, which builds
     * ChapterEnd(rep, true).
     */
    public void loadChapterEnd(List<Object> autoList, final String title, int comicId, int chapterId) {

        this.a("getDataFromApiJustForChapterEnd", this.mModel.loadChapterUrls(comicId, chapterId), rep -> {

            try
            {
                // Read before the success check, so chapterList must be set even when the request
                // did not succeed.
                boolean displayRandom = currentPage < chapterList.getLastChapter();

                if(rep.isSuccess())
                {
                    autoList.add(new ChapterEnd(rep, !displayRandom));
                }
                // Without a successful answer the chapter is still shown, just without an end card.
                showChapters(autoList, title);

            }
            catch (Exception ex)
            {
            }

        },r -> {
            // On a failed request the chapter is still shown, without an end card.
            showChapters(autoList, title);
        });
    }

    /**
     * Set when the presenter is built and set again on ON_CREATE. onDestory measures the reading
     * time from this value.
     */
    public long readStartTime = System.currentTimeMillis();
    public long lastSyncTime = 0L;

    /**
     * Stores the chapter index, scroll offset and title for this.comicId in ComicStore. The
     * comicId is the presenter field, not a parameter.
     */
    public void saveReadingPosition(int chapterIndex, int scrollOffset, String chapterTitle)
    {
        b_2.a("MBCOMIC: saveComicLastReaderInfo:comicID = " + comicId + " chapterID = " + chapterIndex + " position = " + scrollOffset + "chapterTitle = " + chapterTitle, new Object[0]);

        ComicStore.getInstance().updateChapterProgress(this.comicId, chapterIndex, scrollOffset, chapterTitle);
    }

    // posts "comicId|chapter|seconds read" when the reader closes
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        // Integer division drops the partial second: 125,400 ms becomes 125. For comic 42 at
        // chapter 7 the string is "42|7|125".
        long elapsedSeconds = (System.currentTimeMillis() - readStartTime) / 1000L;
        String earn_points = String.valueOf(comicId).concat("|").concat(String.valueOf(currentPage)).concat("|").concat(String.valueOf(elapsedSeconds));
        EventBus.getDefault().post(new ReadEvent(earn_points));
        // Only more than 60 seconds counts; exactly 60 does not enable the dialog.
        if(elapsedSeconds > 60L)
            ComicDetailActivity.Companion.setCollectDialogEnabled(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        chapterList = ComicStore.getInstance().findComic(comicId);
        // The timer restarts here, so onDestory measures from ON_CREATE.
        readStartTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Runs on every resume, but does nothing unless a chapter id is pending.
        loadChapterComments();
    }

    /**
     * Loads a chapter's image URLs from the network, not from local files. RetryWithDelay gets 0
     * retries and a 2-second delay. The loading indicator appears on subscribe and is hidden in
     * doFinally on success, error or disposal. The chain is bound to the view's lifecycle.
     */
    public void loadChapterPages(int comicId, int chapterPage)
    {
        ((ComicActionModel)mModel).loadChapterUrls(comicId, chapterPage).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(0, 2)).
                doOnSubscribe(disposable -> mRootView.showLoading()).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(()-> mRootView.hideLoading()).
                compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new OnlineChapterConsumer(this, chapterPage),
                new ClientErrorConsumer(this, comicId, chapterPage));
    }



    /**
     * Shows the success message for a successful response, and a separate message for code 1006;
     * both also call setLoading(true). Other codes and request failures show nothing.
     */
    public void notifyUpdate(int comic_id)
    {
        this.a("onUpdateNotification", this.mModel.loadComicDetail(comic_id), (baseResponse) -> {
            if(baseResponse.isSuccess())
            {
                mRootView.showMessage(mRootView.getActivity().getString(R.string.STRID_success));
                mRootView.setLoading(true);
            }
            else
            {
                if(baseResponse.equalCode(1006))
                {
                    mRootView.showMessage(mRootView.getActivity().getString(R.string.STRID_update_notification_repeat));
                    mRootView.setLoading(true);
                }
            }
        },(error_resp)->{

        });
    }

    /**
     * Uses the presenter's comicId; the first argument is not read.
     */
    public void reloadChapter(int comictId, int chapterId) {
        loadChapterPages(this.comicId, chapterId);
    }

    /**
     * On success it posts ChapterUnlockedEvent before reloading the chapter online. Code 1001
     * sends the user to recharge or binding, and other unsuccessful codes show nothing.
     */
    public void unlockChapter(int comicId, int chapterId) {
        this.a("unLockChapter", this.mModel.loadActionResult(comicId, chapterId), rep -> {
            if (rep.isSuccess()) {
                mRootView.showMessage("Success!");
                EventBus.getDefault().post(new ChapterUnlockedEvent(comicId, chapterId));
                reloadChapter(comicId, chapterId);
            }
            else {
                if (rep.equalCode(1001))
                    openRechargeOrBinding();
            }
        }, rep -> {
            // The error text joins comicId, chapter id and message without separators, e.g.
            // "comicId=42chapID7" followed by the message.
            e_2.b().a(new d_2("ClientError", 7, "comicId=" + comicId + "chapID" + chapterId + rep.getMessage()));
            mRootView.showMessage(rep.getMessage());
        });
    }

    public void setAutoCharge(boolean isAutoCharge) {
        // Failure shows the error message. An unsuccessful response is not reported to the view.
        this.a("setAutoCharge", this.mModel.loadComicAction(isAutoCharge), r -> {
            if (r.isSuccess()) {
                b_2.a("isAutoCharge = " + isAutoCharge, new Object[0]);
            }
        }, rep -> {

            mRootView.showMessage(rep.getMessage());

        });
    }

    /**
     * Returns the chapter's downloaded image files, or null when listChapterImages returns null.
     */
    public File[] loadDownloadedFiles(int comicId, int chapterIndex) {
        File[] result = null;
        // getInstance is called with the activity before the static listing call; its return value
        // is not kept.
        DownloadPaths.getInstance(mRootView.getActivity());
        File[] chapterFiles = DownloadPaths.listChapterImages(comicId, chapterIndex);

        if (chapterFiles == null)
            return null;
        result = chapterFiles;

        return result;
    }


    /**
     * Copies each dataUrl in list order and gives the whole batch to ImagePreloader. An empty list
     * passes an empty batch.
     */
    public void downloadChapters(final List<ComicChapterUrl> files)
    {
        ArrayList<String> images = new ArrayList<>();

        for(int i = 0;i < files.size();i++)
        {
            images.add(files.get(i).dataUrl);
        }

        ImagePreloader.getInstance(mRootView.getActivity()).addAndPreload(images);
    }

    public void openRechargeOrBinding() {
        // A user who is logged in in any way goes to recharge; anyone else is sent to account
        // binding first.
        if (AccountManager.isAnyLogin())
             RechargeActivity.start(mRootView.getActivity());
        else
             AccountBandingActivity.start(mRootView.getActivity());
    }

}
