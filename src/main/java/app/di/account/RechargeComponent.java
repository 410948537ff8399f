/*
 * Declares how the recharge activity gets its dependencies, and a builder that needs the product
 * view and the app component before build().
 */
package app.di.account;

import app.core.mvp.contract.account.ProductView;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.jess.arms.di.component.AppComponent;

public interface RechargeComponent {
    void inject(RechargeActivity rechargeActivity);

    interface Builder {
        Builder view(ProductView view);

        Builder appComponent(AppComponent appComponent);

        RechargeComponent build();
    }

}
