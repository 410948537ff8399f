/*
 * Drives a chapter download screen. It loads a comic's chapters, tracks which chapters that are
 * not yet downloaded are selected, and turns that selection into DownloadRecords handed to
 * DownloadManager. The injected chapters list is changed in place (cleared, refilled and
 * reversed), so it must be set before loadChapters or any panel callback runs. Starting a download
 * follows a chain: selected locked chapters are priced against the wallet, then unlocked through
 * the model or sent to a recharge dialog, then reloaded to pick up new lock states and URLs, and
 * finally passed through a network check that either enqueues at once or asks for confirmation.
 * Enqueueing runs on an IO thread, and the follow-up UI work runs on the main thread.
 */
package com.privevik.mvp.presenter.comic.download;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.contract.comic.download.DownloadModel;
import com.privevik.mvp.contract.comic.download.DownloadModule;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.app.event.BookDownloadEvent;
import com.privevik.app.event.ChapterUnlockedEvent;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.app.utils.MTDialog;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Wallet;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.model.entity.responses.download.UnlockResp;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.e.e_2;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DownloadPresenter
    extends BasePresenter<DownloadModel, DownloadModule>
    implements BottomSelectPanelFragment.PanelDataSource, BottomSelectPanelFragment.PanelListener {
    Application application;
    /**
     * Must be set before loadChapters. It keys the detail request, every record, the
     * downloaded-task lookup and the unlock call.
     */
    public int comicId = 0;
    public RecyclerView.Adapter adapter;
    /**
     * Holds the last loaded detail and is set to null when the load fails. In that case
     * populateChapters adds no chapters.
     */
    private ComicRepo.ComicData comicData;
    List<ComicRepo.Chapter> chapters;
    /**
     * Flipped only in toggleOrder, together with a reversal of the list. It records which way the
     * list has been turned, and nothing sorts by it.
     */
    public boolean ascending = true;
    /**
     * walletCoins and selectedCost are written by computeSelectedCost and read straight afterwards
     * in startDownload. Outside that call they may be stale.
     */
    private int walletCoins;
    private int selectedCost;

    public DownloadPresenter(DownloadModel model, DownloadModule rootView) {
        super(model, rootView);
    }

    /**
     * Flips the flag even on a downloaded chapter. updateSelectedCount and enqueueDownloads ignore
     * downloaded chapters, so such a flip has no effect on the count or on the downloads.
     */
    public void toggleChapter(ComicRepo.Chapter chapter) {
        chapter.selected = !chapter.selected;
        refreshView();
        updateSelectedCount();
    }

    @Override
    public void onSelectAllChanged(boolean checked) {
        for (ComicRepo.Chapter chapter : chapters) {
            // Downloaded chapters keep their flag, so select-all never queues them again.
            if (!chapter.downloaded) chapter.selected = checked;
        }
        ((DownloadModule) mRootView).refreshList();
        updateSelectedCount();
    }

    /**
     * Only chapters that are not downloaded are checked. An empty list, or one where every chapter
     * is downloaded, returns true.
     */
    @Override
    public boolean isAllSelected() {
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) {
                if (!chapter.selected) return false;
            }
        }
        return true;
    }

    public void enqueueDownloads(boolean wifiOnly) {
        List<DownloadRecord> records = new LinkedList<>();
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) {
                if (chapter.selected) {
                    DownloadRecord record = new DownloadRecord();
                    record.setComicId(comicId);
                    record.setChapterId(chapter.chapterId);
                    record.setUrl(chapter.chapterUrl);
                    record.setChapterName(chapter.chapterName);
                    // The record state is 1 when wifiOnly is false and 0 when it is true.
                    record.setState(!wifiOnly ? 1 : 0);
                    record.setComicTitle(comicData.comicName);
                    record.setPosterUrl(comicData.channelUrl);
                    records.add(record);
                }
            }
        }

        // With nothing selected there is no background work, no toast, no event and no navigation.
        if (records.size() == 0) return;

        addDispose(
            Flowable
                .fromCallable(() -> {
                    DownloadManager.getInstance().enqueueChapters(records);
                    // fromCallable needs a non-null value to emit, so an empty array is returned.
                    // The subscriber ignores it.
                    return new Byte[0];
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    ToastUtils.showToastResId(((DownloadModule) mRootView).getActivity(), R.string.STRID_download_task_add);
                    // Only records queued without the Wi-Fi restriction are dispatched here.
                    if (!wifiOnly) DownloadManager.getInstance().startDispatch();
                    EventBus.getDefault().post(new BookDownloadEvent());
                    DownloadListActivity.start(((DownloadModule) mRootView).getActivity(), comicId, comicData.comicName);
                })
        );
    }

    /**
     * The success and error callbacks both clear the list and repopulate it. After a failed load
     * the list is therefore empty and the view receives a chapter count of 0. applyWifiFilter
     * chooses whether free chapters are preselected.
     */
    public void loadChapters(boolean applyWifiFilter) {
        a(
            "comicDetail",
            ((DownloadModel) mModel).loadComicRepo(comicId),
            r -> {
                comicData = r.getData();
                chapters.clear();
                populateChapters(applyWifiFilter);
            },
            e -> {
                comicData = null;
                chapters.clear();
                populateChapters(applyWifiFilter);
            }
        );
    }

    /**
     * Returns true as soon as one chapter that is not downloaded is selected.
     */
    @Override
    public boolean isFunctionEnabled() {
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) {
                if (chapter.selected) return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any chapter is still not downloaded, whether or not it is selected.
     */
    @Override
    public boolean isFunctionChecked() {
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) return true;
        }
        return false;
    }

    @Override
    public void onFunctionClick() {
        startDownload();
    }

    public void selectFreeChapters() {
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) {
                // This replaces the current selection rather than adding to it. Lock states [0, 1,
                // 2] become selections [true, false, true]. The selected count is not updated
                // here; populateChapters does that after calling this method.
                chapter.selected = (chapter.lockState == 0) || (chapter.lockState == 2);
            }
        }
        refreshView();
    }

    public void startDownload() {
        // Locked chapters among the selection are unlocked with coins before downloading.
        String unlockIds = buildSelectedChapterIds();
        // No selected chapter has lockState 1, so no coins are needed and the network check runs
        // directly.
        if (unlockIds == null) {
            checkNetworkAndDownload();
            return;
        }
        computeSelectedCost();
        // Cost equal to the balance is enough. For example, a cost of 30 against 30 coins goes on
        // to unlock.
        if (selectedCost <= walletCoins) {
            unlockChapters(unlockIds);
            return;
        }
        // The balance is too low. Cancel only dismisses the dialog, and confirm opens
        // RechargeActivity. Neither button downloads anything.
        MTDialog dialog = new MTDialog(((DownloadModule) mRootView).getActivity());
        dialog.configureTwoButtons(
            R.string.STRID_recharge_tip,
            R.string.STRID_download_recharge_msg,
            R.string.STRID_cancel,
            R.string.STRID_confirm,
            (d, w) -> {
                VdsAgent.lambdaOnDialogClick(d, w);
                d.dismiss();
            },
            (d, w) -> {
                VdsAgent.lambdaOnDialogClick(d, w);
                d.dismiss();
                RechargeActivity.start(((DownloadModule) mRootView).getActivity());
            },
            false
        );
        // The cast requires the view's activity to be a FragmentActivity.
        FragmentManager fragmentManager = ((FragmentActivity) ((DownloadModule) mRootView).getActivity()).getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    private String buildSelectedChapterIds() {
        StringBuilder sb = new StringBuilder();
        for (ComicRepo.Chapter chapter : chapters) {
            if (chapter.selected) {
                if (chapter.lockState == 1) {
                    sb.append(chapter.chapterId).append(",");
                }
            }
        }
        // Selected chapters 5 and 9 with lockState 1 give "5,9" once the trailing comma is
        // removed. The method returns null, not an empty string, when none match.
        return sb.length() == 0 ? null : sb.substring(0, sb.length() - 1);
    }

    private void checkNetworkAndDownload() {
        Activity activity = ((DownloadModule) mRootView).getActivity();
        // Enqueues without the Wi-Fi restriction when the Wi-Fi-download setting is off or when
        // e_2.b returns 1. Otherwise it asks first.
        if (!SettingsPrefs.getWifiDownload(activity) || e_2.b(activity) == 1) {
            enqueueDownloads(false);
        } else {
            showNetworkDialog();
        }
    }

    private void computeSelectedCost() {
        try {
            walletCoins = AccountManager.getInstance(((DownloadModule) mRootView).getActivity()).getUserInfo().wallet.coins;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the wallet, such as missing user info, counts the balance
            // as 0. Any positive cost then leads to the recharge dialog.
            walletCoins = 0;
        }

        int total = 0;
        for (ComicRepo.Chapter chapter : chapters) {
            if (chapter.selected) {
                if (chapter.lockState == 1) {
                    // Selected locked chapters costing 10 and 15 give a total of 25.
                    total += chapter.coins;
                }
            }
        }
        selectedCost = total;
    }

    /**
     * On success, the balances from the response are copied into the cached wallet, the view is
     * refreshed and ChapterUnlockedEvent is posted. The detail is then reloaded so lock states and
     * URLs are current before downloading. No error callback is passed.
     */
    private void unlockChapters(String chapterIds) {
        a(
            "batch unlock ",
            ((DownloadModel) mModel).unlockChapters(comicId, chapterIds),
            r -> {
                UnlockResp.Info propertyInfo = r.getData().propertyInfo;
                Wallet wallet = AccountManager.getInstance(((DownloadModule) mRootView).getActivity()).getUserInfo().wallet;
                wallet.coins = propertyInfo.comicCoins;
                wallet.freeCoins = propertyInfo.freeCoins;
                refreshView();
                EventBus.getDefault().post(new ChapterUnlockedEvent(0, 0));
                reloadComicDetail();
            },
            null
        );
    }

    private void reloadComicDetail() {
        a("comicDetail", ((DownloadModel) mModel).loadComicRepo(comicId), r -> applyComicDetail(r.getData().chapters), null);
    }

    private void applyComicDetail(List<ComicRepo.Chapter> updated) {
        for (ComicRepo.Chapter chapter : chapters) {
            for (ComicRepo.Chapter u : updated) {
                // Matches chapters by id and copies lock state, URL and cost onto the existing
                // objects. Their selected and downloaded flags stay as they were. Each existing
                // chapter is compared with every updated one.
                if (chapter.chapterId == u.chapterId) {
                    chapter.lockState = u.lockState;
                    chapter.chapterUrl = u.chapterUrl;
                    chapter.coins = u.coins;
                }
            }
        }
        // Ends the unlock chain by running the same network check as the path with no locked
        // chapters.
        checkNetworkAndDownload();
    }

    private void showNetworkDialog() {
        Activity activity = ((DownloadModule) mRootView).getActivity();
        // Repeats the network test, so a direct call returns without a dialog when no prompt is
        // needed. Confirm enqueues with wifiOnly set to true.
        if (!SettingsPrefs.getWifiDownload(activity) || e_2.b(activity) == 1) return;
        MTDialog dialog = new MTDialog(activity);
        dialog.configureTwoButtons(R.string.STRID_tip, R.string.STRID_download_network_msg, R.string.STRID_cancel, R.string.STRID_confirm, (d, which) -> {
            VdsAgent.lambdaOnDialogClick(d, which);
            d.dismiss();
        }, (d, which) -> {
            VdsAgent.lambdaOnDialogClick(d, which);
            d.dismiss();
            enqueueDownloads(true);
        }, false);
        FragmentManager fragmentManager = ((FragmentActivity) ((DownloadModule) mRootView).getActivity()).getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    public void refreshView() {
        ((DownloadModule) mRootView).refreshList();
    }

    public void toggleOrder() {
        ascending = !ascending;
        // Reverses in place rather than sorting. The resulting order depends on the current order,
        // so two calls restore it.
        Collections.reverse(chapters);
        ((DownloadModule) mRootView).notifyOrderChanged();
        ((DownloadModule) mRootView).refreshList();
    }

    private void populateChapters(boolean applyWifiFilter) {
        if (comicData != null && comicData.chapters != null) {
            for (ComicRepo.Chapter chapter : comicData.chapters) {
                // A chapter counts as downloaded when DownloadManager's data manager has a task
                // for this comicId and chapterId.
                chapter.downloaded = DownloadManager.getInstance().getDataManager().findTask(comicId, chapter.chapterId) != null;
                // Appends to the list. Callers clear it first, or the chapters would be added
                // twice.
                chapters.add(chapter);
            }
        }
        if (applyWifiFilter) {
            selectFreeChapters();
        } else {
            refreshView();
        }
        ((DownloadModule) mRootView).setChapterCount(chapters.size());
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        // Selected chapters that are already downloaded are not counted. The second argument
        // passed to setSelectedCount is always 0L here.
        int count = 0;
        for (ComicRepo.Chapter chapter : chapters) {
            if (!chapter.downloaded) {
                if (chapter.selected) count++;
            }
        }
        ((DownloadModule) mRootView).setSelectedCount(count, 0L);
    }
}
