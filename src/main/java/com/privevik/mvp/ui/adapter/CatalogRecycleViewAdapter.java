/*
 * RecyclerView adapter that shows one cell per chapter with its chapter number, a background and
 * text colour marking the selected chapter, and a lock icon for locked chapters. The list is held
 * by reference: setChapters swaps it and refreshes, reverseChapters reverses it in place and
 * refreshes. Every position reports view type 2, so onCreateViewHolder always builds a
 * BodyViewHolder, and onBindViewHolder fills it and attaches a CatalogItemClickListener carrying
 * this adapter and the row position.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatalogRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context passed to this adapter's constructor.
     */
    private Context context;
    /**
     * Created from the constructor's context and used to inflate each row layout.
     */
    private LayoutInflater inflater;
    /**
     * Elements must be Chapter objects when bound, because onBindViewHolder casts them; the field
     * may be null, which getItemCount reports as zero items.
     */
    List<T> chapters = new ArrayList<>();
    OnItemClickListener itemClickListener;
    /**
     * Starts at 0 until setSelectedChapterId is called, and is compared with each chapter's
     * chapterId during binding.
     */
    private int selectedChapterId;

    public CatalogRecycleViewAdapter(Context context, List<T> movieList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.chapters = movieList;
        this.itemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    public void setChapters(List<T> chapters) {
        this.chapters = chapters;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The same view type for every row; onCreateViewHolder builds a holder only for this
        // value.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 2:
                viewHolder = new BodyViewHolder(inflater.inflate(R.layout.catalog_select_recycle_body, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BodyViewHolder) {
            // The cast already succeeded here, so the instanceof check that follows only filters
            // out a null element.
            Chapter chapter = (Chapter) chapters.get(position);
            if (chapter instanceof Chapter) {
                BodyViewHolder bodyViewChapter = (BodyViewHolder) holder;
                bodyViewChapter.tvCatalogNumber.setText(String.valueOf(chapter.chapterId));
                // Example: with selectedChapterId 5, the chapter whose chapterId is 5 gets
                // bg_catalog_selected and white text, every other chapter bg_catalog_unselected
                // and txt_black_1f.
                boolean isSelected = chapter.chapterId == selectedChapterId;
                bodyViewChapter.imgBgCatalog.setBackgroundResource( isSelected ? R.drawable.bg_catalog_selected : R.drawable.bg_catalog_unselected);
                bodyViewChapter.tvCatalogNumber.setTextColor(ContextCompat.getColor(context, isSelected? R.color.white : R.color.txt_black_1f) );
                bodyViewChapter.imgCatalogLock.setVisibility(chapter.isLocked()? View.VISIBLE: View.GONE);
            }
            ((BodyViewHolder) holder).rlRecycleBody.setOnClickListener(new CatalogItemClickListener(this, position));
        }
    }

    public void reverseChapters(){
        // Reverses the list object itself, so the list given to the constructor or setChapters
        // changes as well; the refresh rebinds rows, giving their click listeners the new
        // positions.
        Collections.reverse(chapters);
        notifyDataSetChanged();
    }

    static class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBgCatalog)
        ImageView imgBgCatalog;
        @BindView(R.id.tvCatalogNumber)
        TextView tvCatalogNumber;
        @BindView(R.id.imgCatalogLock)
        ImageView imgCatalogLock;
        @BindView(R.id.rlRecycleBody)
        RelativeLayout rlRecycleBody;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onChapterClick(int chapterId);
    }

    /**
     * Only stores the id; rows already on screen keep their old highlight until they are rebound,
     * for example after a notify call.
     */
    public void setSelectedChapterId(int selectedChapterId) {
        this.selectedChapterId = selectedChapterId;
    }
}
