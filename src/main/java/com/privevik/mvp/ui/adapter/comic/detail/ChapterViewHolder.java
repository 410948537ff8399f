/*
 * Fills one chapter row with the chapter name and the formatted update time, and shows a lock
 * marker only for locked chapters. Its view fields are assigned by ChapterViewHolder_ViewBinding.
 */
package com.privevik.mvp.ui.adapter.comic.detail;

import android.view.View;
import android.widget.TextView;

import com.privevik.app.utils.FormatUtils;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;
import com.jess.arms.base.BaseHolder;

public class ChapterViewHolder extends BaseHolder<Chapter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;

    @BindView(R.id.imgLock)
    View imgLock;


    public ChapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Chapter data, int position) {
        tvTitle.setText(data.chapterName);
        tvUpdateTime.setText(FormatUtils.formatDateTime(data.getUpdateTime()));
        // GONE, rather than INVISIBLE, removes the lock view from the layout for unlocked
        // chapters, so it takes up no space.
        imgLock.setVisibility(data.isLocked() ? View.VISIBLE : View.GONE);
    }

}
