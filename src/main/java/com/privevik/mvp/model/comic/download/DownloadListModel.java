/*
 * Model with no methods of its own; it only hands the repository manager to BaseModel and adds
 * nothing to the contract it implements.
 */
package com.privevik.mvp.model.comic.download;


import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class DownloadListModel extends BaseModel implements app.mvp.ui.contract.comic.download.DownloadListModel {
    public DownloadListModel(IRepositoryManager l) {
        super(l);
    }
}
