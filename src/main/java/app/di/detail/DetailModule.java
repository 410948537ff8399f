/*
 * Holds the static creation methods the detail factories call: a fresh empty chapter list, and a
 * ChapterAdapter wrapped around a given list.
 */
package app.di.detail;

import com.privevik.mvp.model.entity.Chapter;

import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailModule {

    static List<Chapter> provideEmptyChapters() {
        return new ArrayList<>();
    }

    static ChapterAdapter provideDetailAdapter(List<Chapter> chapters){
        return new ChapterAdapter(chapters);
    }
}
