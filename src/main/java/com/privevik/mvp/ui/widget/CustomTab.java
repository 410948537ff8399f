/*
 * Styles TabLayout tabs whose custom view is a TextView. getTabView inflates such a view for a
 * title and gives position 0 the checked style. The listener then switches tabs between the
 * checked and normal text styles as the selection changes. changeTabStatus casts the custom view
 * without a check, so every tab using this listener needs a TextView custom view. The two
 * getTabView overloads differ only in taking string resource IDs or plain strings as titles.
 */
package com.privevik.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.privevik.mobile.R;
import com.google.android.material.tabs.TabLayout;

/**
 *  TabLayout tab 切换监听事件
 */

public class CustomTab implements TabLayout.OnTabSelectedListener {

    private Context mContext;
    public CustomTab(Context context){
        mContext = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        changeTabStatus(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        changeTabStatus(tab, false);
    }

    /**
     * A reselected tab already has the checked style, so nothing changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void changeTabStatus(TabLayout.Tab tab, boolean isCheck){
        TextView textView = (TextView)tab.getCustomView();
        if(isCheck){
            setTextAppearanceCheck(textView, mContext);
        }else {
            setTextAppearanceNormal(textView, mContext);
        }
    }

    public static View getTabView(Context ctx, int[] titles, int position){
        View view = LayoutInflater.from(ctx).inflate(R.layout.custom_tab_item, null);
        TextView tab = (TextView) view;
        tab.setText(titles[position]);
        // Only position 0 starts with the checked style, so the first tab should be the one
        // selected at start. Other tabs keep the layout's default look until they are selected.
        if (position == 0) {
            setTextAppearanceCheck(tab, ctx);
        }
        return view;
    }

    public static View getTabView(Context ctx, String[] titles, int position){
        View view = LayoutInflater.from(ctx).inflate(R.layout.custom_tab_item, null);
        TextView tab = (TextView) view;
        tab.setText(titles[position]);
        if (position == 0) {
            setTextAppearanceCheck(tab, ctx);
        }
        return view;
    }

    @SuppressWarnings("deprecation")
    private static void setTextAppearanceCheck(TextView tab, Context ctx) {
        // From API 23, setTextAppearance takes only the style. Older versions need the deprecated
        // Context overload, which is why the warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tab.setTextAppearance(R.style.TabTextAppearance_check);
        } else {
            tab.setTextAppearance(ctx, R.style.TabTextAppearance_check);
        }
    }

    @SuppressWarnings("deprecation")
    private static void setTextAppearanceNormal(TextView tab, Context ctx) {
        // Same version split as the checked style, applied with the normal style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tab.setTextAppearance(R.style.TabTextAppearance_normal);
        } else {
            tab.setTextAppearance(ctx, R.style.TabTextAppearance_normal);
        }
    }
}
