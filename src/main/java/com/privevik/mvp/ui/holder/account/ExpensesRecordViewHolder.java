/*
 * Shows one coin-spending record as a RecyclerView row. The constructor binds the three TextViews
 * through ButterKnife, and bindRecord fills them from a record, so bindRecord must only run after
 * construction.
 */
package com.privevik.mvp.ui.holder.account;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;

public class ExpensesRecordViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvRechargeType)
    TextView tvRechargeType;
    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.tvTime)
    TextView tvTime;
    public ExpensesRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindRecord(ExpensesRecordResp.Record record) {
        Context context = tvRechargeType.getContext();
        // The Context comes from the bound view, so callers need not pass one in. The format
        // string receives the comic name first and the chapter ID second.
        tvRechargeType.setText(context.getString(R.string.STRID_recharge_expenses_chapter_name, record.comicName, record.chapterID));
        tvCoins.setText(tvCoins.getContext().getString(R.string.STRID_recharge_coins_expenses, record.costCoins));
        tvTime.setText(FormatUtils.formatDateTime(record.getPurchaseTime()));
    }
}
