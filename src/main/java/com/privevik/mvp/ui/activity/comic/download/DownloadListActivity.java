/*
 * Shows the download records of one comic, whose id and name arrive as intent extras, and lets the
 * user pause or resume the downloads and delete chosen records. The presenter owns the
 * downloadItems list and the actions. This screen draws that list through RecordAdapter and
 * answers the presenter's callbacks: toggle text, list refresh, selection state and storage text.
 * On each refreshList the screen attaches listeners to every record's download task. Those
 * listeners write the new state into the record and redraw only its row. The percents map and
 * editMode belong to the screen alone, and the adapter reads them whenever it binds a row.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.download.DaggerDownloadListComponent;
import app.mvp.ui.contract.comic.download.DownloadListModule;

import butterknife.BindView;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.DownloadTask;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mobile.R;
import com.privevik.mvp.presenter.comic.download.DownloadListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * One comic's chapter downloads: state of each (following the running tasks while the screen is
 * open), pause or start all, delete the checked ones in edit mode, and the storage used and free.
 */
public class DownloadListActivity extends BaseActivity<DownloadListPresenter> implements DownloadListModule {

    RxPermissions rxPermissions;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnPause)
    TextView btnPause;
    @BindView(R.id.imgEdit)
    View imgEdit;
    @BindView(R.id.layoutDeletePanel)
    View layoutDeletePanel;
    @BindView(R.id.layoutAll)
    View layoutAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.layoutDelete)
    View layoutDelete;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvStorageInfo)
    TextView tvStorageInfo;

    /**
     * Whether rows show check marks and whether a tap checks them; RecordAdapter reads it on every
     * bind, so a change shows once rows are rebound.
     */
    private boolean editMode = false;
    /**
     * Last all-selected value the presenter pushed through setSelectState; the select-all button
     * asks for its opposite.
     */
    private boolean allSelected = false;
    /** Percent done of the chapters downloading while the screen is open, by chapter id. */
    private final SparseIntArray percents = new SparseIntArray();

    /**
     * The extra keys here must match the ones initData reads; an absent comic id reads back as 0.
     */
    public static void start(Activity activity, int comicId, String comicName) {
        Intent intent = new Intent(activity, DownloadListActivity.class);
        intent.putExtra("intent_param_comic_id", comicId);
        intent.putExtra("intent_param_comic_name", comicName);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this screen as its module and the app component as parent,
        // then injects this screen.
        DaggerDownloadListComponent.builder().setModule(this).setAppComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_download_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("intent_param_comic_name"));
        // Set before clearDownloads below, so the presenter already has the comic id when that
        // runs.
        mPresenter.comicId = getIntent().getIntExtra("intent_param_comic_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new RecordAdapter());
        mPresenter.clearDownloads();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so whatever the presenter's onStart loads
        // is loaded again after the screen was hidden.
        mPresenter.onStart();
    }

    /**
     * Package-private and unannotated; the click listeners set up in the view binding class are
     * what reach it.
     */
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnPause:
                mPresenter.toggleDownloads();
                break;
            case R.id.imgEdit:
                // Entering or leaving edit mode first unchecks every record, then asks the
                // presenter for the new selection so the select-all icon and the delete button
                // match.
                editMode = !editMode;
                layoutDeletePanel.setVisibility(editMode ? View.VISIBLE : View.GONE);
                mPresenter.setAllChecked(false);
                mPresenter.updateSelectionState();
                break;
            case R.id.layoutAll:
                // Asks for the opposite of the last reported state: if all were checked this
                // unchecks all, otherwise it checks all.
                mPresenter.setAllChecked(!allSelected);
                mPresenter.updateSelectionState();
                break;
            case R.id.layoutDelete:
                mPresenter.deleteSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public void setToggleText(int resId) {
        btnPause.setText(resId);
    }

    @Override
    public void refreshList() {
        // Listeners are attached again for every record on each refresh; follow passes over
        // records that have no queued or running task.
        for (DownloadRecord record : mPresenter.downloadItems) {
            follow(record);
        }
        // Redraws the whole list because records may have been added or removed, unlike show,
        // which redraws one row.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSelectState(boolean allSelected, boolean hasSelection) {
        this.allSelected = allSelected;
        tvAll.setCompoundDrawablesWithIntrinsicBounds(allSelected ? R.drawable.icon_radio_check : R.drawable.icon_radio_uncheck, 0, 0, 0);
        // Delete is enabled only while at least one record is checked.
        tvDelete.setEnabled(hasSelection);
    }

    @Override
    public void setStorageText(String used, String available) {
        tvStorageInfo.setText(getString(R.string.STRID_storage_info, used, available));
    }

    /**
     * Sets the UI's listeners on the chapter's queued or running task, so its row follows
     * progress, finish and pause.
     */
    private void follow(DownloadRecord record) {
        DownloadTask task = DownloadManager.getInstance().findAnyTask(record.getComicId(), record.getChapterId());
        if (task == null) {
            return;
        }
        int chapterId = record.getChapterId();
        task.setListeners(() -> show(chapterId, 2), progress -> {
            // Integer percent of the bytes done. The multiply comes before the divide so the
            // fraction is not lost: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of 0 or
            // less stores 0 rather than dividing by it.
            percents.put(chapterId, progress.totalBytes > 0 ? (int) (progress.currentBytes * 100 / progress.totalBytes) : 0);
            // State 1 is the only state whose row text includes this percent; see
            // onBindViewHolder.
            show(chapterId, 1);
        }, null, new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                show(chapterId, 3);
            }

            @Override
            public void onError(Error error) {
                show(chapterId, 4);
            }
        }, null);
    }

    /** Shows the chapter's row, if the list has it, in the given state. */
    private void show(int chapterId, int state) {
        // Scans the whole list and updates every record with that chapter id, so duplicates all
        // change; an id not in the list changes nothing.
        for (int i = 0; i < mPresenter.downloadItems.size(); i++) {
            if (mPresenter.downloadItems.get(i).getChapterId() == chapterId) {
                mPresenter.downloadItems.get(i).setState(state);
                // Rebinds only this row, which reads the state set above and, for state 1, the
                // percent in percents.
                recyclerView.getAdapter().notifyItemChanged(i);
            }
        }
    }

    /**
     * Rows of the presenter's records; in edit mode a tap checks or unchecks a row.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DownloadRecord record = mPresenter.downloadItems.get(position);
            Context context = holder.itemView.getContext();
            ((TextView) holder.itemView.findViewById(R.id.tvChapter)).setText(context.getString(R.string.STRID_download_eps, record.getChapterId()));
            // The state number indexes the download_states array directly, so every state set on a
            // record must be a valid index into that array.
            String state = context.getResources().getStringArray(R.array.download_states)[record.getState()];
            // -1 means no progress arrived while this screen was open; the row then shows only the
            // state name, even in state 1.
            int percent = percents.get(record.getChapterId(), -1);
            ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setText(record.getState() == 1 && percent >= 0
                    ? context.getString(R.string.STRID_download_percent, state, percent) : state);
            ImageView check = holder.itemView.findViewById(R.id.imgCheckLeft);
            check.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The check mark reads record.isCompleted, which the edit-mode tap below flips.
            check.setImageResource(record.isCompleted() ? R.drawable.icon_radio_check : R.drawable.icon_radio_uncheck);
            holder.itemView.setOnClickListener(v -> {
                if (editMode) {
                    record.setCompleted(!record.isCompleted());
                    // Redraws every row, then lets the presenter work out again whether all or any
                    // records are checked.
                    notifyDataSetChanged();
                    mPresenter.updateSelectionState();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPresenter.downloadItems.size();
        }
    }
}
