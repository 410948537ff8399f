/*
 * RecyclerView adapter for a sectioned comic list: position 0 shows a header view supplied by the
 * caller, and each later position shows one ComicGroup from groups. getItemViewType maps a group's
 * comicGroupType to a view type, onCreateViewHolder inflates the matching row layout, and
 * onBindViewHolder passes the holder to a bind method for that layout, which fills it with comic
 * cards. Each card gets its ComicThumb as the view tag and a click listener built with this
 * adapter. setHeaderView must be called before the header row is created, because case 1 wraps
 * headerView as it is.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicGroup;
import com.privevik.mvp.model.entity.ComicThumb;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HBRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback for comic taps, set in the constructor; it is package-private, not private.
     */
    OnComicClickListener listener;
    Context context;
    private LayoutInflater inflater;
    private View headerView;
    /**
     * Number of leading header rows. Nothing in this class changes it, so a group's index is
     * always position - 1: for example, position 3 shows groups.get(2).
     */
    private int headerCount = 1;

    /**
     * The adapter keeps its own list, and setData copies into it, so later changes to the caller's
     * list show only after the next setData call.
     */
    private List<T> groups = new ArrayList<>();

    /**
     * groups must not be null, because setData calls addAll on it.
     */
    public HBRecycleViewAdapter(Context context, List<T> groups, OnComicClickListener onItemClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setData(groups);
        listener = onItemClickListener;
    }

    /**
     * True for every row after the header rows.
     */
    private boolean isGroupPosition(int position) {
        return position >= headerCount;
    }

    private int getGroupCount() {
        return groups.size();
    }

    /**
     * With headerCount 0, no position counts as a header.
     */
    private boolean isHeaderPosition(int position) {
        return headerCount != 0 && position < headerCount;
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per group, so an empty group list still gives a count of 1:
        // just the header.
        return headerCount + getGroupCount();
    }

    /**
     * Stored only; onCreateViewHolder wraps this same View for the header row.
     */
    public void setHeaderView(View view) {
        headerView = view;
    }
    /**
     * 在RootView上附加1个条目
     */
    public void bindComic(View holder, ComicThumb comic, boolean poster) {
        // Fills one comic card. A true poster argument picks posterUrlH and false picks
        // posterUrlV; the card then gets the title and the tags joined by getComicTagsWithPoint.
        TextView tvComicName, tvComicTags;
        ImageView imgComicPoster;
        {
            imgComicPoster = holder.findViewById(R.id.imgComicPoster);
            tvComicName = holder.findViewById(R.id.tvComicName);
            tvComicTags = holder.findViewById(R.id.tvComicTags);
        }
        {
            String url_poster;
            if (poster) {
                url_poster = comic.posterUrlH;
            } else {
                url_poster = comic.posterUrlV;
            }

            int radius = 4;
            com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(com.jess.arms.http.imageloader.glide.c_2.a.a(url_poster)).apply(com.jess.arms.http.imageloader.glide.o.a(context, radius)).transition(GenericTransitionOptions.with(R.anim.fade_in)).into(imgComicPoster);
            tvComicName.setText(comic.title);
            tvComicTags.setText(comic.getComicTagsWithPoint());
            // The listener below is built with only the adapter, so the comic reaches it as this
            // view tag.
            holder.setTag(comic);
        }
        holder.setOnClickListener(new HBSafeTagClickListener(this));
    }

    public void addComicView(ViewGroup linearLayout, View holder, ComicThumb comic, boolean poster) {
        // The slot is emptied before adding, so rebinding a recycled row replaces the earlier card
        // instead of stacking a second one.
        linearLayout.removeAllViews();
        linearLayout.addView(holder);
        bindComic(holder, comic, poster);
    }

    /**
     * Replaces the whole contents and refreshes every row; a null argument throws from addAll.
     */
    public void setData(List<T> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    /**
     * 不同类型的单独控制，
     */
    @Override
    public int getItemViewType(int position) {
        // Header positions are type 1. Group rows map VIEWPAGER to 5, ITEM4 to 4, ITEM5 to 3 and
        // SCROLLVIEW to 2, and any other type, COMIC_GROUP_FOOTER included, falls through to 6,
        // the footer layout.
        if (isHeaderPosition(position)) {
            return 1;
        }
        if (isGroupPosition(position)) {
            // The cast means every element of groups must be a ComicGroup, whatever T is, or this
            // throws ClassCastException.
            ComicGroup comicGroup = (ComicGroup) groups.get(position - headerCount);
            if (comicGroup.comicGroupType == ComicGroup.COMIC_GROUP_VIEWPAGER) {
                return 5;
            } else if (comicGroup.comicGroupType == ComicGroup.COMIC_GROUP_TYPE_ITEM4) {
                return 4;
            } else if (comicGroup.comicGroupType == ComicGroup.COMIC_GROUP_TYPE_ITEM5) {
                return 3;
            } else if (comicGroup.comicGroupType == ComicGroup.COMIC_GROUP_TYPE_SCROLLVIEW) {
                return 2;
            } else if (comicGroup.comicGroupType == ComicGroup.COMIC_GROUP_FOOTER) {
            }
        }
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases match the numbers from getItemViewType; any other viewType falls through and
        // returns null.
        switch (viewType) {
            case 1:
                return new EmptyHolder(headerView);
            case 2:
                return new ScrollViewHolder(inflater.inflate(R.layout.main_recycle_hscrollview, parent, false));
            case 3:
                return new ITEM5Holder(inflater.inflate(R.layout.main_recycle_item_5, parent, false));
            case 4:
                return new ITEM4Holder(inflater.inflate(R.layout.main_recycle_item_4, parent, false));
            case 5:
                return new ViewPagerHolder(inflater.inflate(R.layout.main_recycle_viewpager, parent, false));
            case 6:
                return new FootHolder(inflater.inflate(R.layout.main_recycle_foot, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows need no binding; the other holder classes each go to their own
        // bind method.
        if (holder instanceof EmptyHolder) {
        } else if (holder instanceof FootHolder) {
        } else if (holder instanceof ScrollViewHolder) {
            onBindScrollView(holder, position);
        } else if (holder instanceof ITEM4Holder) {
            onBindITEM4Holder(holder, position);
        } else if (holder instanceof ITEM5Holder) {
            onBindITEM5Holder(holder, position);
        } else if (holder instanceof ViewPagerHolder) {
            onBindViewPager(holder, position);
        }
    }

    /**
     * 绑定View4格式
     */
    public void onBindITEM4Holder(RecyclerView.ViewHolder holder, int position) {
        // position - headerCount turns the adapter position into an index in groups; with one
        // header row, position 1 reads groups.get(0).
        ComicGroup comicGroup = (ComicGroup) groups.get(position - headerCount);
        ITEM4Holder item4Holder = (ITEM4Holder) holder;
        item4Holder.comicGroupName.setText(comicGroup.comicGroupName);
        item4Holder.imgComicGroup.setImageResource(comicGroup.getTypeIconRes());

        ArrayList<ComicThumb> comics = comicGroup.getComics();

        // All four slots are emptied first, so a recycled holder loses the previous group's cards
        // even when this group has fewer comics.
        item4Holder.llComicItem0.removeAllViews();
        item4Holder.llComicItem1.removeAllViews();
        item4Holder.llComicItem2.removeAllViews();
        item4Holder.llComicItem3.removeAllViews();
        // Only the first four comics are shown; extra ones are inflated and ignored, and slots
        // past a shorter list are left empty.
        for (int i = 0; i < comics.size(); i++) {
            // Inflating without a parent drops the root's layout attributes, so addView later
            // gives the card default params from the slot.
            View comicView = inflater.inflate(R.layout.comic_item_style_1, null);
            if (i == 0) {
                // Every ITEM4 card passes false, so each one shows posterUrlV.
                addComicView(item4Holder.llComicItem0, comicView, comics.get(i), false);
            } else if (i == 1) {
                addComicView(item4Holder.llComicItem1, comicView, comics.get(i), false);
            } else if (i == 2) {
                addComicView(item4Holder.llComicItem2, comicView, comics.get(i), false);
            } else if (i == 3) {
                addComicView(item4Holder.llComicItem3, comicView, comics.get(i), false);
            }
        }
    }

    /**
     * 绑定主页面 ITEM5 横版
     */
    public void onBindITEM5Holder(RecyclerView.ViewHolder holder, int position) {
        // Same fixed-slot pattern as ITEM4, with five slots: only comic 0 passes true and shows
        // posterUrlH, and comics past index 4 are inflated but never added.
        ComicGroup comicGroup = (ComicGroup) groups.get(position - headerCount);
        ITEM5Holder item5Holder = (ITEM5Holder) holder;
        item5Holder.comicGroupName.setText(comicGroup.comicGroupName);
        item5Holder.imgComicGroup.setImageResource(comicGroup.getTypeIconRes());
        item5Holder.llComicItem0.removeAllViews();
        item5Holder.llComicItem1.removeAllViews();
        item5Holder.llComicItem2.removeAllViews();
        item5Holder.llComicItem3.removeAllViews();
        item5Holder.llComicItem4.removeAllViews();

        ArrayList<ComicThumb> comics = comicGroup.getComics();

        for (int i = 0; i < comics.size(); i++) {
            View comicView = inflater.inflate(R.layout.comic_item_style_1, null);
            if (i == 0) {
                addComicView(item5Holder.llComicItem0, comicView, comics.get(i), true);
            } else if (i == 1) {
                addComicView(item5Holder.llComicItem1, comicView, comics.get(i), false);
            } else if (i == 2) {
                addComicView(item5Holder.llComicItem2, comicView, comics.get(i), false);
            } else if (i == 3) {
                addComicView(item5Holder.llComicItem3, comicView, comics.get(i), false);
            } else if (i == 4) {
                addComicView(item5Holder.llComicItem4, comicView, comics.get(i), false);
            }
        }
    }

    public void onBindScrollView(RecyclerView.ViewHolder holder, int position) {
        // Emptying the container first keeps a rebind from adding cards after those of the
        // previous group.
        ScrollViewHolder scrollHolder = (ScrollViewHolder) holder;
        scrollHolder.llScrollView.removeAllViews();

        ComicGroup comicGroup = (ComicGroup) groups.get(position - headerCount);
        scrollHolder.comicGroupName.setText(comicGroup.comicGroupName);
        scrollHolder.imgComicGroup.setImageResource(comicGroup.getTypeIconRes());

        ArrayList<ComicThumb> comics = comicGroup.getComics();

        // Unlike the fixed-slot layouts, every comic in the group becomes a card in this row; 12
        // comics give 12 cards.
        for (int i = 0; i < comics.size(); i++) {
            ComicThumb comic = comics.get(i);
            View comicView = inflater.inflate(R.layout.comic_item_style_0, null);
            comicView.setTag(comic);
            ImageView imgComicPoster = comicView.findViewById(R.id.imgComicPoster);
            TextView tvComicName = comicView.findViewById(R.id.tvComicName);
            TextView tvComicTags = comicView.findViewById(R.id.tvComicTags);
            {
                String url_poster = comic.posterUrlV;

                {
                    // 4.0F is a size in dp, and dip2px converts it to pixels for the current
                    // screen before x is built.
                    com.jess.arms.http.imageloader.glide.x transformation = new com.jess.arms.http.imageloader.glide.x(context, com.jess.arms.utils.ArmsUtils.dip2px(context,
                            4.0F));
                    transformation.a(true, true, false, false);
                    RequestOptions options = new RequestOptions().transform(transformation);

                    com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(com.jess.arms.http.imageloader.glide.c_2.a.a(url_poster)).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in)).into(imgComicPoster);
                    tvComicName.setText(comic.title);
                    // Tags here are joined by getComicTagsWithLine, not by the
                    // getComicTagsWithPoint form that bindComic uses.
                    tvComicTags.setText(comic.getComicTagsWithLine());
                    scrollHolder.llScrollView.addView(comicView);
                }
            }
            // The card already carries its ComicThumb as its tag, and the listener is built with
            // only this adapter.
            comicView.setOnClickListener(new HBCheckedTagClickListener(this));
        }
    }

    public void onBindViewPager(RecyclerView.ViewHolder holder, int position) {
        ComicGroup comicGroup = (ComicGroup) groups.get(position - headerCount);
        ViewPagerHolder pagerHolder = (ViewPagerHolder) holder;
        pagerHolder.comicGroupName.setText(comicGroup.comicGroupName);
        pagerHolder.imgComicGroup.setImageResource(comicGroup.getTypeIconRes());

        ArrayList<ComicThumb> comics = comicGroup.getComics();
        // A new pager adapter is built on every bind and replaces the one a recycled holder held.
        ComicThumbPagerAdapter comicThumbPagerAdapter = new ComicThumbPagerAdapter(context, comics, new HBTagClickListener(this));

        pagerHolder.viewPagerReading.setAdapter(comicThumbPagerAdapter);
        // Keeps up to 5 pages on each side of the current page built.
        pagerHolder.viewPagerReading.setOffscreenPageLimit(5);
        pagerHolder.viewPagerReading.setPageTransformer(true, new CarouselPageTransformer());
        // Touches on the frame around the pager go to HBViewPagerTouchListener, which is given
        // this adapter and the holder.
        pagerHolder.framePager.setOnTouchListener(new HBViewPagerTouchListener(this, holder));

        // The pager starts at item 1000 without animation, and the comic shown in the text views
        // is item 1000 modulo the comic count.
        int PAGER_START_POSITION = 1000;
        pagerHolder.viewPagerReading.setCurrentItem(PAGER_START_POSITION, false);

        // Skipped when the group has no comics.
        if (!comics.isEmpty()) {
            // The empty check above keeps this from dividing by zero, since 1000 % 0 would throw
            // ArithmeticException. For example, with 3 comics, 1000 % 3 = 1, so comics.get(1)
            // supplies the title and last-read line.
            int tag_position = PAGER_START_POSITION % comics.size();
            ComicThumb comic = comics.get(tag_position);
            pagerHolder.tvComicName.setText(comic.title);
            // STRID_bookstore_read_to is formatted with the comic's lastReaderChapterID.
            String comicLastReader = context.getString(R.string.STRID_bookstore_read_to, comic.lastReaderChapterID);
            pagerHolder.tvComicLastRead.setText(comicLastReader);
        }
        // The page listener gets the same comics list and holder that this bind used.
        pagerHolder.viewPagerReading.setOnPageChangeListener(new HBPageChangeListener(this, comics, holder));

        try {
            // Reads ViewPager's private static sInterpolator by reflection; Field.get ignores the
            // instance passed for a static field.
            Field mField = ViewPager.class.getDeclaredField("sInterpolator");
            mField.setAccessible(true);
            Interpolator interpolator = (Interpolator) mField.get(((ViewPagerHolder) holder).viewPagerReading);
            //通过反射把 ViewPager 内部的 Scroller 替换成自定义的
            FixedDurationScroller scroller = new FixedDurationScroller(this, context, interpolator);
            // mScroller is swapped for a FixedDurationScroller built on that interpolator. If
            // either field lookup fails, the exception is printed and the pager keeps the scroller
            // it had.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(((ViewPagerHolder) holder).viewPagerReading, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row; onBindViewHolder does nothing for it after inflation.
     */
    static class FootHolder extends RecyclerView.ViewHolder {
        public FootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ScrollViewHolder
     * binding class.
     */
    static class ScrollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llScrollView)
        LinearLayout llScrollView;
        @BindView(R.id.imgComicGroup)
        ImageView imgComicGroup;
        @BindView(R.id.comicGroupName)
        TextView comicGroupName;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Five fixed slot containers, filled by onBindITEM5Holder for comic indexes 0 to 4.
     */
    static class ITEM5Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.llComicItem0)
        LinearLayout llComicItem0;
        @BindView(R.id.llComicItem1)
        LinearLayout llComicItem1;
        @BindView(R.id.llComicItem2)
        LinearLayout llComicItem2;
        @BindView(R.id.llComicItem3)
        LinearLayout llComicItem3;
        @BindView(R.id.llComicItem4)
        LinearLayout llComicItem4;
        @BindView(R.id.imgComicGroup)
        ImageView imgComicGroup;
        @BindView(R.id.comicGroupName)
        TextView comicGroupName;

        public ITEM5Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Four fixed slot containers, filled only for comic indexes 0 to 3.
     */
    static class ITEM4Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.llComicItem0)
        LinearLayout llComicItem0;
        @BindView(R.id.llComicItem1)
        LinearLayout llComicItem1;
        @BindView(R.id.llComicItem2)
        LinearLayout llComicItem2;
        @BindView(R.id.llComicItem3)
        LinearLayout llComicItem3;
        @BindView(R.id.imgComicGroup)
        ImageView imgComicGroup;
        @BindView(R.id.comicGroupName)
        TextView comicGroupName;

        public ITEM4Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * tvComicName and tvComicLastRead show the comic at the start page; HBPageChangeListener
     * receives this holder as well.
     */
    static class ViewPagerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewPagerReading)
        ViewPager viewPagerReading;
        @BindView(R.id.framePager)
        RelativeLayout framePager;
        @BindView(R.id.imgComicGroup)
        ImageView imgComicGroup;
        @BindView(R.id.comicGroupName)
        TextView comicGroupName;
        @BindView(R.id.tvComicName)
        TextView tvComicName;
        @BindView(R.id.tvComicLastRead)
        TextView tvComicLastRead;

        public ViewPagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the ComicThumb of a tapped card; the adapter holds the instance passed to its
     * constructor.
     */
    public interface OnComicClickListener {
        void onComicClick(ComicThumb comic);
    }
}
