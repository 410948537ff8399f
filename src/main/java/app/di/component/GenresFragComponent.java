package app.di.component;

import app.contract.ComicThumbListView;
import com.privevik.mvp.ui.fragment.TabFragmentGenres;

/**
 * Genres tab
 */
public interface GenresFragComponent {
    /**
     * Populates the genres fragment; call after build() succeeds.
     */
    void inject(TabFragmentGenres fragment);

    interface Builder {

        /**
         * Required before build(); supplies the thumbnail list view.
         */
        Builder module(ComicThumbListView module);
        /**
         * Also required before build(); supplies the application-wide dependencies.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        /**
         * Fails unless both module and appComponent were set.
         */
        GenresFragComponent build();
    }
}
