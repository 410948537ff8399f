/*
 * Supplies a ViewPager of comic posters that looks endless: each virtual position maps onto the
 * thumb list by modulo, and a page view is inflated for it. The poster is loaded through GlideArms
 * with a fade-in, and the shared click listener is attached with the thumb stored as the view's
 * tag. Pages are keyed by their own root view, so destroyItem just removes that view.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.GenericTransitionOptions;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;

import java.util.List;

public class ComicThumbPagerAdapter extends PagerAdapter {

    private Context context;
    private List<ComicThumb> thumbs;
    private View.OnClickListener clickListener;

    /**
     * The list must be non-null, since getCount and instantiateItem dereference it.
     */
    public ComicThumbPagerAdapter(Context context, List<ComicThumb> thumbs, View.OnClickListener clickListener) {
        this.context = context;
        this.thumbs = thumbs;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE makes the pager behave as endless; callers usually start from a middle
        // position so the user can swipe both ways. An empty list has no pages.
        return thumbs.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full pager width.
        return 1f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the virtual position onto the list, e.g. position 7 with 3 thumbs shows thumb 1.
        ComicThumb comicThumb = thumbs.get(position % thumbs.size());
        // Inflated without a parent, so the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.comic_item_style_2, null);
        ImageView imageView = view.findViewById(R.id.imgComicPoster);
        com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                .load(com.jess.arms.http.imageloader.glide.c_2.a.a(comicThumb.posterUrlH))
                .apply(com.jess.arms.http.imageloader.glide.o.a(context, 4))
                .transition(GenericTransitionOptions.with(R.anim.fade_in))
                .into(imageView);
        view.setOnClickListener(clickListener);
        // Storing the thumb as the tag lets one click listener shared by all pages tell which
        // comic was tapped.
        view.setTag(comicThumb);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }
}
