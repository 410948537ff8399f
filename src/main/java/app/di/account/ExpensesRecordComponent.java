/*
 * Declares how the expenses record fragment gets its dependencies, and a builder that needs the
 * view and the app component before build().
 */
package app.di.account;

import app.core.mvp.contract.account.ExpensesView;
import com.privevik.mvp.ui.fragment.account.ExpensesRecordFragment;
import com.jess.arms.di.component.AppComponent;

public interface ExpensesRecordComponent {

    void inject(ExpensesRecordFragment fragment);

    interface Builder {
        Builder view(ExpensesView view);

        Builder appComponent(AppComponent appComponent);

        ExpensesRecordComponent build();
    }

}
