/*
 * Shows recharge records as a mixed list of month header rows and purchase rows in one
 * RecyclerView. getItemViewType picks the kind from each record's purchase time,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder
 * class. The list itself therefore carries header entries and real records together, in display
 * order.
 */
package com.privevik.mvp.ui.adapter.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.ui.holder.account.RechargeMonthViewHolder;
import com.privevik.mvp.ui.holder.account.RechargeRecordViewHolder;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RechargeRecordResp.Record> records;
    private Context context;
    private int VIEW_TYPE_MONTH = 0;
    private int VIEW_TYPE_RECORD = 1;

    public RechargeRecordAdapter(List<RechargeRecordResp.Record> list, Context context) {
        this.records = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A positive purchase time marks a real record, and zero or a negative value marks a month
        // header entry. For example, 0 gives VIEW_TYPE_MONTH and 1600000000 gives
        // VIEW_TYPE_RECORD.
        if (records.get(position).getPurchaseTime() > 0) {
            return VIEW_TYPE_RECORD;
        } else {
            return VIEW_TYPE_MONTH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MONTH) {
            return new RechargeMonthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_month, parent, false));
        } else {
            return new RechargeRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class instead of the view type, which gives the same result
        // because each view type creates exactly one holder class.
        if (holder instanceof RechargeMonthViewHolder) {
            ((RechargeMonthViewHolder)holder).bindRecord(records.get(position));
        } else {
            ((RechargeRecordViewHolder)holder).bindRecord(records.get(position));
        }
    }
}
