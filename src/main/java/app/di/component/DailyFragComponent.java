package app.di.component;

import app.contract.DailyComicsView;
import com.privevik.mvp.ui.fragment.TabFragmentDaily;

/**
 * Daily updates tab
 */
public interface DailyFragComponent {
    /**
     * Populates the daily fragment; call after build() succeeds.
     */
    void inject(TabFragmentDaily fragment);

    interface Builder {

        /**
         * Required before build(); supplies the daily comics view.
         */
        Builder module(DailyComicsView module);
        /**
         * Also required before build(); supplies the application-wide dependencies.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        /**
         * Fails unless both module and appComponent were set.
         */
        DailyFragComponent build();
    }
}
