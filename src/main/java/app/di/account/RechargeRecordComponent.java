/*
 * Declares how the recharge record fragment gets its dependencies, and a builder that needs the
 * view and the app component before build().
 */
package app.di.account;

import app.core.mvp.contract.account.RechargeView;
import com.privevik.mvp.ui.fragment.account.RechargeRecordFragment;
import com.jess.arms.di.component.AppComponent;

public interface RechargeRecordComponent {

    void inject(RechargeRecordFragment fragment);

    interface Builder {
        Builder view(RechargeView view);

        Builder appComponent(AppComponent appComponent);

        RechargeRecordComponent build();
    }
}
