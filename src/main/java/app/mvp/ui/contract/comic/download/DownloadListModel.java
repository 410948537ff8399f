package app.mvp.ui.contract.comic.download;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the download queue; the queue itself lives in DownloadManager.
 */
public interface DownloadListModel extends IModel {
}
