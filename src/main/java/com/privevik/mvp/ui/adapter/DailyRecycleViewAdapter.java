/*
 * A RecyclerView adapter shows ComicDailyItem rows grouped under date headers. refreshItems walks
 * the incoming items in order and asks needsHeader, against the current end of the list, whether
 * to add a DailyItem header before each one, so headers and comics share one flat list.
 * getItemViewType tells the two apart by class, and binding a comic row loads its poster and
 * attaches a click listener for its ComicThumb. getComicCount counts comics alone, leaving out
 * headers.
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

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicDailyItem;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.model.entity.DailyItem;

import java.util.ArrayList;
import java.util.List;

public class DailyRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items = new ArrayList<>();
    private Context context;
    ComicClickListener listener;
    private LayoutInflater inflater;

    public DailyRecycleViewAdapter(Context context, List<T> item, ComicClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Items go through refreshItems, so the adapter fills its own list with headers added and
        // does not keep the caller's list.
        refreshItems(true, item);
    }

    @Override
    public int getItemCount() {
        return (this.items != null) ? this.items.size(): 0;
    }

    /**
     * Each new item is cast to ComicDailyItem, so newItems may contain only that class.
     */
    public void refreshItems(boolean isRefresh, List<T> newItems) {
        if (isRefresh) {
            items.clear();
        }

        for (int i = 0; i < newItems.size(); i++) {
            ComicDailyItem dailyItem = (ComicDailyItem) newItems.get(i);

            // A false result from needsHeader means a header is added; true means the item joins
            // the current group.
            if (needsHeader(dailyItem) == false) {
                items.add((T) new DailyItem(dailyItem.dailyDate));
            }

            items.add((T) dailyItem);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns true when the new item needs no header. Example: adding A(day 1), B(day 1), C(day 2)
     * to an empty list gives [header day 1, A, B, header day 2, C].
     */
    public boolean needsHeader(ComicDailyItem newItem) {
        // A null list is replaced with an empty one, so the size checks below cannot fail on null.
        if (items == null) {
            items = new ArrayList<>();
        }

        // An empty list returns false, so the first item always gets a header.
        if (items.size() == 0) {
            return  false;
        }   //需要head

        //当前列表组后一个元素如果是daily head，则不需要再增加head
        if (items.get(items.size()-1) instanceof DailyItem) {
            return  true;
        }

        //新add的元素与上一次add head的元素是一天，也不需要head
        if (items.get(items.size()-1) instanceof ComicDailyItem) {
            ComicDailyItem lastItem = (ComicDailyItem)items.get(items.size()-1);
            // Different dates return false, which opens a new header group.
            return  newItem.isSameDate(lastItem);
        }

        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are type 1 and every other item is type 2, matching the two layouts in
        // onCreateViewHolder.
        if (items.get(position) instanceof DailyItem) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(inflater.inflate(R.layout.daily_head_recycle_item, parent, false));
            case 2:
                return new BodyViewHolder(inflater.inflate(R.layout.daily_body_recycle_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BodyViewHolder) {
            ComicDailyItem curDailyItem = (ComicDailyItem)items.get(position);
            ComicThumb thumbItem = curDailyItem.comicThumb;
            BodyViewHolder bodyHolder = (BodyViewHolder)holder;
            // The poster URL is passed through c_2.a.a before loading; white serves as the
            // placeholder, and o.a builds both the request options and the thumbnail, each with
            // the value 4.
            com.jess.arms.http.imageloader.glide.GlideRequest<Drawable> request = com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                    .load(com.jess.arms.http.imageloader.glide.c_2.a.a(thumbItem.posterUrlV));
            request.placeholder(R.color.white);
            request.apply(com.jess.arms.http.imageloader.glide.o.a(context, 4))
                    .thumbnail(com.jess.arms.http.imageloader.glide.o.a(context, R.color.white, 4))
                    .into(bodyHolder.imgComicPoster);
            bodyHolder.tvComicName.setText(thumbItem.title);
            bodyHolder.tvComicTags.setText(thumbItem.getComicTagsWithLine());
            bodyHolder.tvlastChapter.setText(thumbItem.getLastChapterShow());
            // A new listener is made on each bind, so a recycled row always opens the comic that
            // is now bound.
            bodyHolder.llRecycleViewItem.setOnClickListener(new DailyThumbClickListener(this, thumbItem));
        }   else if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headHolder = (HeaderViewHolder)holder;
            DailyItem   dailyHead = (DailyItem) items.get(position);
            headHolder.tvDailyDate.setText(dailyHead.date);
        }
    }

    //返回漫画总数量，没有头的item
    public int getComicCount() {
        // Example: [header, A, B, header, C] gives 3, while getItemCount returns 5.
        int comicCount = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof ComicDailyItem) {
                    comicCount++;
                }
            }
        }

        return comicCount;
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
        @BindView(R.id.tvlastChapter)
        TextView tvlastChapter;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDailyDate)
        TextView tvDailyDate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped comic row; it receives the row's ComicThumb.
     */
    public interface ComicClickListener {
        public void onComicClick(ComicThumb comicThumb);
    }
}
