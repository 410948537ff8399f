/*
 * Shows the month heading row of the recharge history, binding tvMonth in the constructor and
 * filling it in bindRecord.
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

public class RechargeMonthViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvMonth)
    TextView tvMonth;

    public RechargeMonthViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindRecord(RechargeRecordResp.Record record) {
        // Reads the record's monthTime field directly, not through a getter, and formats it as
        // month and year.
        tvMonth.setText(FormatUtils.formatMonthYear(record.monthTime));
    }
}
