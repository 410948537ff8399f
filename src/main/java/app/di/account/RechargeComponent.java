package app.di.account;

import app.core.mvp.contract.account.ProductView;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.jess.arms.a.a.a_2;

/**
 * Injects the recharge activity; build() requires the view and the app component to be set.
 */
public interface RechargeComponent {
    void inject(RechargeActivity rechargeActivity);

    interface Builder {
        Builder view(ProductView view);

        Builder appComponent(a_2 appComponent);

        RechargeComponent build();
    }

}
