/*
 * Row holder for a month heading. ButterKnife binds tvMonth in the constructor, and setData
 * formats the given Long through FormatUtils.formatMonthYear.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.jess.arms.base.BaseHolder;

public class MonthViewHolder extends BaseHolder<Long> {
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    public MonthViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(Long data, int position) {
        // The position argument is ignored; the text depends only on data.
        tvMonth.setText(FormatUtils.formatMonthYear(data));
    }
}
