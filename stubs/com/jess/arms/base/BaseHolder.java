// Replaces MVPArms' BaseHolder (com.jess.arms.base): a ViewHolder bound with ButterKnife whose item
// clicks go to its adapter.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Frees what the holder holds when its list goes away. */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
