package app.di.account;

import app.core.mvp.contract.account.RechargeView;
import com.privevik.mvp.ui.fragment.account.RechargeRecordFragment;
import com.jess.arms.a.a.a_2;

/**
 * Injects the recharge record fragment; build() requires both values to be set before it is
 * called.
 */
public interface RechargeRecordComponent {

    void inject(RechargeRecordFragment fragment);

    interface Builder {
        Builder view(RechargeView view);

        Builder appComponent(a_2 appComponent);

        RechargeRecordComponent build();
    }
}
