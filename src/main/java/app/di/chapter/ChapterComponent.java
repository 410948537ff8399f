package app.di.chapter;

import app.core.mvp.contract.comic.detail.ChapterView;
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivity;
import com.jess.arms.a.a.a_2;

/**
 * Graph for the chapter screen; the view passed to setModule is required.
 */
public interface ChapterComponent {

  void inject(ChapterActivity activity);

  interface Builder {
    Builder setModule(ChapterView model);

    Builder setAppComponent(a_2 appComponent);

    ChapterComponent build();
  }
}
