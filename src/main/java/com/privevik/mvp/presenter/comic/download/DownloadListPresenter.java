/*
 * Drives the download list screen for one comic. onStart loads that comic's download records on an
 * IO thread, swaps them into downloadItems on the main thread, then refreshes the view and the
 * toggle text. Batch actions change record states in memory, inform the DownloadManager singleton,
 * save the changed records off the main thread and call onStart again. Each record's completed
 * flag serves as its check mark. comicId must be set before onStart or deleteSelected, since both
 * read it.
 */
package com.privevik.mvp.presenter.comic.download;

import android.os.Handler;
import android.os.Looper;

import app.mvp.ui.contract.comic.download.DownloadListModel;
import app.mvp.ui.contract.comic.download.DownloadListModule;

import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.app.event.BookDownloadEvent;
import com.privevik.mobile.R;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class DownloadListPresenter extends BasePresenter<DownloadListModel, DownloadListModule> {

    /**
     * Not set in this class; clearDownloads passes it to PermissionUtil.a, and onDestroy sets it
     * to null.
     */
    RxErrorHandler errorHandler;

    // 当前的图书编号

    public int comicId;

    /**
     * Cleared and refilled on the main thread each time onStart() reloads the list.
     */
    public List<DownloadRecord> downloadItems = new ArrayList<>();

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One shared runnable instance, so removeCallbacks in scheduleRefresh and onDestroy can find
     * and cancel it.
     */
    private Runnable refreshRunnable = new StorageRefresher(this);

    public DownloadListPresenter(DownloadListModel model, DownloadListModule rootView) {
        super(model, rootView);
    }


    /**
     * Any record in state 2 selects the start label; otherwise, including when the list is empty,
     * the pause label is shown.
     */
    private void updateToggleText() {
        boolean anyRunning = false;
        for (DownloadRecord task : downloadItems) {
            if (task.getState() == 2) {
                anyRunning = true;
                break;
            }
        }
        if (anyRunning) {
            mRootView.setToggleText(R.string.STRID_download_list_start);
        } else {
            mRootView.setToggleText(R.string.STRID_download_list_pause);
        }
    }

    /**
     * Moves every record in state 0 or 1 to state 2, passes only those records to pauseChapters,
     * then saves them and reloads. Example: states [0, 2, 1] give a two-record batch made of the
     * first and third records.
     */
    private void startPending() {

        List<DownloadRecord> selection = null;
        for (DownloadRecord task : downloadItems) {
            if (task.getState() == 0 || task.getState() == 1) {
                task.setState(2);
                if (selection == null) {
                    selection = new LinkedList<>();
                }
                selection.add(task);
            }
        }

        if (selection == null) {
            return;
        }
        DownloadManager.getInstance().pauseChapters(selection);

        // selection is reassigned above, so it cannot be captured by a lambda, but this
        // effectively final local can.
        List pendingList = selection;
        // RxJava 2 fromCallable rejects a null result, so the callable returns an empty Byte array
        // that the subscriber ignores.
        addDispose(io.reactivex.Flowable.fromCallable(() -> {
            DownloadManager.getInstance().saveChapters(pendingList);
            return new Byte[0];
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onStart()));
    }

    /**
     * Moves every record in state 2 to state 1 and saves them. Only after the save completes does
     * it call resumeChapters on the main thread and reload, whereas startPending informs the
     * manager before saving.
     */
    private void resumeDownloads() {
        List<DownloadRecord> waitingSet = null;
        for (DownloadRecord task : downloadItems) {
            if (task.getState() == 2) {
                task.setState(1);
                if (waitingSet == null) {
                    waitingSet = new LinkedList<>();
                }
                waitingSet.add(task);
            }
        }
        //开始下载任务
        if (waitingSet == null) {
            return;
        }

        List pendingList = waitingSet;
        addDispose(io.reactivex.Flowable.fromCallable(() -> {
            DownloadManager.getInstance().saveChapters(pendingList);
            return new Byte[0];
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    DownloadManager.getInstance().resumeChapters(pendingList);
                    onStart();
                }));
    }

    /**
     * Removing before posting keeps at most one refresh queued, so a burst of calls leads to a
     * single run.
     */
    final void scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
    }

    public void setAllChecked(boolean checked) {
        for (DownloadRecord list : downloadItems) {
            list.setCompleted(checked);
        }
        mRootView.refreshList();
    }

    @Override
    public void onStart() {
        // Records are fetched off the main thread and applied on it, so this path only touches
        // downloadItems on the UI thread.
        addDispose(io.reactivex.Flowable.fromCallable(() -> {
            return DownloadManager.getInstance().getChapters(comicId);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateList -> {
                            downloadItems.clear();
                            downloadItems.addAll(updateList);
                            mRootView.refreshList();
                            updateToggleText();
                            // An empty result posts BookDownloadEvent, for example after
                            // deleteSelected removes the comic's last chapters.
                            if (updateList.size() == 0) {
                                EventBus.getDefault().post(new BookDownloadEvent());

                            }
                        }
                ));

    }


    /**
     * Collects the chapter ids of checked records, removes their tasks from the manager at once,
     * deletes them on the IO thread and then reloads. With nothing checked it returns without any
     * call.
     */
    public void deleteSelected() {
        List<Integer> selection = new ArrayList<>();
        for (DownloadRecord list : downloadItems) {
            if (list.isCompleted()) {
                selection.add(Integer.valueOf(list.getChapterId()));
            }
        }
        if (selection.size() == 0) {
            return;
        }
        DownloadManager.getInstance().removeTasks(comicId, selection);

        addDispose(io.reactivex.Flowable.fromCallable(() -> {
            DownloadManager.getInstance().deleteChapters(comicId, selection);
            return new Byte[0];
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onStart()));
    }

    @Override
    public void onDestroy() {
        // Cancels a queued refresh before the base teardown, so it cannot run after destroy.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
        this.errorHandler = null;
    }

    public void clearDownloads() {
        PermissionUtil.a(new PresenterCallback(this), mRootView.getPermissions(), errorHandler);
    }

    /**
     * Any record in state 2 routes to resumeDownloads, otherwise to startPending. The label is
     * updated right away from the in-memory states, before the save and reload finish.
     */
    public void toggleDownloads() {
        boolean anyRunning = false;
        for (DownloadRecord task : downloadItems) {
            if (task.getState() == 2) {
                anyRunning = true;
                break;
            }
        }
        if (anyRunning) {
            resumeDownloads();
        } else {
            startPending();
        }
        updateToggleText();
    }

    /**
     * fullSelected turns false at the first unchecked record, and hasSelection turns true at the
     * first checked one. An empty list reports (false, false) because of the size check. Example:
     * flags [true, false] give (false, true).
     */
    public void updateSelectionState() {
        boolean fullSelected = true;
        boolean hasSelection = false;
        for (DownloadRecord task : downloadItems) {
            if (fullSelected && !task.isCompleted()) {
                fullSelected = false;
            }
            if (!hasSelection) {
                if (task.isCompleted()) {
                    hasSelection = true;
                }
            }
        }

        mRootView.setSelectState(fullSelected && downloadItems.size() > 0, hasSelection);
    }
}
