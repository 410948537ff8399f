/*
 * Declares the comic detail contract: a Builder takes a ComicDetailModule and an AppComponent and
 * builds the component, whose inject() fills a ComicDetailActivity.
 */
package app.di.comicdetail;

import app.comics.mvp.contract.comic.ComicDetailModule;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface ComicDetailComponent {

  interface Builder {

    Builder setModule(ComicDetailModule model);

    Builder setAppComponent(AppComponent appComponent);

    ComicDetailComponent build();
  }

  void inject(ComicDetailActivity activity);
}
