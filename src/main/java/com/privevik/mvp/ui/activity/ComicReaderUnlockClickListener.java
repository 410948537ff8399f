/*
 * Handles the unlock button in the charge dialog for a single chapter. It first marks a charge as
 * pending and then dismisses the dialog. If the wallet has coins it unlocks the chapter, and
 * otherwise it opens recharge or account binding.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import com.privevik.app.cache.AccountManager;
import com.privevik.mvp.model.entity.ComicChapterUrlslData;
import com.privevik.mvp.presenter.ComicReadPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ComicReaderUnlockClickListener implements View.OnClickListener {
    final ComicReaderActivity activity;
    final ComicChapterUrlslData data;

    ComicReaderUnlockClickListener(ComicReaderActivity comicReaderActivity, ComicChapterUrlslData comicChapterUrlslData) {
        this.activity = comicReaderActivity;
        this.data = comicChapterUrlslData;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // This flag is set before either dismiss call, so ComicReaderDismissListener sees the
        // pending charge and does not close the reader.
        this.activity.chargePending = true;
        // Any balance above zero takes the unlock path, since no chapter price is compared here; a
        // balance of 1 still goes to unlockChapter.
        if (AccountManager.getInstance(this.activity.getActivity()).getUserInfo().wallet.coins > 0) {
            this.activity.chargeDialog.dismiss();
            ((ComicReadPresenter) this.activity.mPresenter).unlockChapter(((ComicReadPresenter) this.activity.mPresenter).comicId, this.data.chapterId);
            return;
        }
        this.activity.chargeDialog.dismiss();
        ((ComicReadPresenter) this.activity.mPresenter).openRechargeOrBinding();
    }
}
