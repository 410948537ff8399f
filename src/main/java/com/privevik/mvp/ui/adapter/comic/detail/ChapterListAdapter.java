/*
 * Works like ChapterAdapter but inflates the chapter list row layout. ChapterViewHolder binds
 * tvTitle, tvUpdateTime and imgLock as required views, so this layout must provide all three.
 */
package com.privevik.mvp.ui.adapter.comic.detail;

import android.view.View;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChapterListAdapter extends DefaultAdapter<Chapter> {

    public ChapterListAdapter(List<Chapter> list) {
        super(list);
    }

    @Override
    public BaseHolder<Chapter> getHolder(View v, int viewType) {
        return new ChapterViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_chapter;
    }
}
