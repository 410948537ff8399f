/*
 * Shows one recharge history entry as a RecyclerView row. bindRecord labels its type, shows the
 * coin amount and formats the purchase time, after the constructor has bound the views.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;

public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRechargeType)
    TextView tvRechargeType;
    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.tvTime)
    TextView tvTime;

    public RechargeRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindRecord(RechargeRecordResp.Record record) {
        // A rechargeType of 1 picks the recharge label; any other value, for example 0 or 2, falls
        // back to the task label. The int overload of setText resolves the string resource itself.
        tvRechargeType.setText(record.rechargeType == 1 ? R.string.STRID_recharge_type_recharge : R.string.STRID_recharge_type_task);
        tvCoins.setText(tvCoins.getContext().getString(R.string.STRID_recharge_coins, record.coins));
        tvTime.setText(FormatUtils.formatDateTime(record.getPurchaseTime()));
    }
}
