/*
 * View contract that renders the list of Chapter entities handed to it.
 */
package app.contract;

import com.privevik.mvp.model.entity.Chapter;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ChapterListView extends IView {
    void showChapters(List<Chapter> chapters);
}
