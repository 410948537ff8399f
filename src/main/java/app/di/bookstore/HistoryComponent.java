/*
 * Declares how the history fragment gets its dependencies, and a builder that needs the history
 * view and the app component.
 */
package app.di.bookstore;

import app.core.mvp.contract.bookstore.HistoryView;
import com.privevik.mvp.ui.fragment.bookstore.HistoryFragment;
import com.jess.arms.di.component.AppComponent;

public interface HistoryComponent {

    void inject(HistoryFragment fragment);

    interface Builder {
        Builder view(HistoryView view);

        Builder appComponent(AppComponent appComponent);

        HistoryComponent build();
    }

}
