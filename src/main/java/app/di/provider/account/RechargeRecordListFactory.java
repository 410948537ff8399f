/*
 * Supplies a new empty RechargeRecordResp.Record list from RechargeModule on each get(). It has no
 * inputs, so callers can share the single static instance returned by getInstance().
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RechargeRecordListFactory implements Factory<List<RechargeRecordResp.Record>> {
    /**
     * Stateless; getInstance() hands back this same object each time.
     */
    private static final RechargeRecordListFactory instance = new RechargeRecordListFactory();

    public static RechargeRecordListFactory getInstance() {
        return instance;
    }

    public static List<RechargeRecordResp.Record> provideRechargeListChecked() {
        List<RechargeRecordResp.Record> list = RechargeModule.provideRechargeList();
        // A null list throws NullPointerException with this message.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public List<RechargeRecordResp.Record> get() {
        return provideRechargeListChecked();
    }
}
