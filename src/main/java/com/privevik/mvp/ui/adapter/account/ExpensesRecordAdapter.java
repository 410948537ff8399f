/*
 * Shows a list of expense records in a RecyclerView, one row per entry, all using a single row
 * layout. The adapter keeps a reference to the caller's list, so getItemCount and binding read
 * whatever that list holds at the time, and the caller must notify the adapter after changing it.
 */
package com.privevik.mvp.ui.adapter.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.ui.holder.account.ExpensesRecordViewHolder;

import java.util.List;

public class ExpensesRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExpensesRecordResp.Record> records;
    private Context context;

    public ExpensesRecordAdapter(List<ExpensesRecordResp.Record> list, Context context) {
        this.records = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the recharge record row layout, inflated with attachToRoot false so that
        // RecyclerView attaches the view itself.
        return new ExpensesRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExpensesRecordViewHolder)holder).bindRecord(records.get(position));
    }
}
