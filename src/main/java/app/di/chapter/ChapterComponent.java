/*
 * Declares the chapter screen's contract: inject() fills a ChapterActivity, and a Builder takes a
 * ChapterView and an AppComponent before build().
 */
package app.di.chapter;

import app.core.mvp.contract.comic.detail.ChapterView;
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChapterComponent {

  void inject(ChapterActivity activity);

  interface Builder {
    Builder setModule(ChapterView model);

    Builder setAppComponent(AppComponent appComponent);

    ChapterComponent build();
  }
}
