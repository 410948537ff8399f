/*
 * Shows comic thumbnails in a RecyclerView, each row with a rounded poster, title, tags, intro,
 * like count and popularity. Items are kept in one list that replaceData either clears and refills
 * or appends to, after which the whole list is redrawn. Every position reports the same view type,
 * so onCreateViewHolder builds a BodyViewHolder each time. onBindViewHolder then casts each item
 * to ComicThumb whatever T is, and attaches a GenresThumbClickListener built from this adapter and
 * that item.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

import java.util.ArrayList;
import java.util.List;

public class GenresRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<T> items = new ArrayList<>();
    ComicThumbListener listener;

    private Context context;

    public GenresRecycleViewAdapter(Context context, List<T> models, ComicThumbListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The initial models are copied into items with replace true. A null models list would
        // make addAll throw a NullPointerException.
        this.replaceData(true, models);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * With replace false, new items are appended after the existing ones: for example, 10 items
     * plus a page of 10 gives 20. In both cases notifyDataSetChanged redraws every row rather than
     * only the changed range.
     */
    public void replaceData(boolean replace, List<T> newItems) {
        if (replace) {
            items.clear();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // This is always 2, the only case onCreateViewHolder handles; any other type would make it
        // return null.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new BodyViewHolder(inflater.inflate(R.layout.genres_body_recycle_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BodyViewHolder) {
            // The cast assumes the items are ComicThumb; an item of another type throws
            // ClassCastException here.
            final ComicThumb comicThumb = (ComicThumb) items.get(position);
            GlideRequest<Drawable> request = GlideArms.with(context)
                    .load(com.jess.arms.http.imageloader.glide.c_2.a.a(comicThumb.posterUrlV));
            request.placeholder(R.drawable.placeholder_loading_1);
            // Rounded corners of 4 on both the poster and its loading thumbnail
            RequestBuilder builder = request.apply(com.jess.arms.http.imageloader.glide.o.a(context, 4))
                    .thumbnail(com.jess.arms.http.imageloader.glide.o.a(context, R.drawable.placeholder_loading_1, 4));
            builder
                    .into(((BodyViewHolder) holder).imgComicPoster);

            ((BodyViewHolder) holder).tvComicName.setText(comicThumb.title);
            ((BodyViewHolder) holder).tvComicTags.setText(comicThumb.getComicTagsWithPoint());
            ((BodyViewHolder) holder).tvComicIntro.setText(comicThumb.intro);
            ((BodyViewHolder) holder).tvComicLikes.setText(comicThumb.getLikeCountShow());
            ((BodyViewHolder) holder).tvComicHot.setText(comicThumb.getComicPowerShow());

            ((BodyViewHolder) holder).llRecycleViewItem.setOnClickListener(new GenresThumbClickListener(this, comicThumb));
        }
    }

    /**
     * Returns 0 for an empty list and the item count otherwise, the same value as getItemCount.
     */
    public int getDataSize() {
        if (items == null || items.size() <= 0) {
            return 0;
        }
        return items.size();
    }

    public interface ComicThumbListener {
        void onThumbClick(ComicThumb comicThumb);
    }

    static class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgComicPoster)
        ImageView imgComicPoster;

        @BindView(R.id.llRecycleViewItem)
        RelativeLayout llRecycleViewItem;

        @BindView(R.id.tvComicName)
        TextView tvComicName;

        @BindView(R.id.tvComicTags)
        TextView tvComicTags;

        @BindView(R.id.tvComicIntro)
        TextView tvComicIntro;

        @BindView(R.id.tvComicLikes)
        TextView tvComicLikes;

        @BindView(R.id.tvComicHot)
        TextView tvComicHot;

        public BodyViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields are filled from the row view here, so they are ready before
            // onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
