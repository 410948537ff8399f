/*
 * Binds Chapter entries through the DefaultAdapter base, using ChapterViewHolder and the
 * detail-page chapter layout for every view type. It shares that holder with ChapterListAdapter,
 * so both layouts must contain the views the holder binds.
 */
package com.privevik.mvp.ui.adapter.comic.detail;

import android.view.View;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChapterAdapter extends DefaultAdapter<Chapter> {

    public ChapterAdapter(List<Chapter> list) {
        super(list);
    }

    @Override
    public BaseHolder<Chapter> getHolder(View v, int viewType) {
        return new ChapterViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_detail_chapter_0;
    }

}
