/*
 * Scales and shifts each ViewPager page by its offset from the centre to give a carousel look: the
 * current page is full size, its neighbours shrink toward 0.618, and pages to the right are pulled
 * left and up by multiples of 12% of the page width.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        float minX = width * 0.12f;
        if (position <= -1)
        {
            page.setScaleX(0f);
            page.setScaleY(0f);
        }

        if (position <= 1)
        {
            if (position < 0)
            {
                // Scale grows linearly toward the centre, so at -0.5 k is 1 - 0.191 = 0.809; this
                // branch returns before any translation is set, so left pages keep whatever
                // translation they already had.
                float k = 1 + (position*(1-0.618f)); //0.618-1
                page.setScaleX(k);
                page.setScaleY(k);
                return;
            }
            else if (position > 0)//[0-1]
            {
                float k = 0.618f + ((1 - position)*(1-0.618f));//1-0.618
                page.setScaleX(k);
                page.setScaleY(k);
                // With a width of 1000, minX is 120, so at position 0.5 the page scales to 0.809
                // and shifts by -60 on both axes.
                page.setTranslationX(-minX * position);
                page.setTranslationY(-minX * position);
                return;
            }
            else
            {
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setTranslationX(0);
                page.setTranslationY(0);
                return;
            }
        }
        else if (position <= 2)//[1-2]
        {
            page.setScaleX(0.618f);
            page.setScaleY(0.618f);
            // At position 1.5 this gives -120 - 0.5*120*2.6 = -276.
            page.setTranslationX(-minX - Math.abs(position-1)*minX*2.6f);
        }
        else // [+2 - ]
        {
            page.setScaleX(0.618f);
            page.setScaleY(0.618f);
        }

        // Reached only for positions above 1, because every branch for position up to 1 returns
        // early.
        page.setTranslationY(-width*0.12f);
    }
}
