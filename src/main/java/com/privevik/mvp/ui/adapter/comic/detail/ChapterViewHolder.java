package com.privevik.mvp.ui.adapter.comic.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;
import com.jess.arms.base.BaseHolder;

/**
 * Holder for a chapter row with a title, an update time and a lock view. Its views are filled by
 * ChapterViewHolder_ViewBinding.
 */
public class ChapterViewHolder extends BaseHolder<Chapter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;

    @BindView(R.id.imgLock)
    View imgLock;


    protected ChapterViewHolder() {
        // It passes a null item view to BaseHolder.
        super(null);
    }

}
