/*
 * Lists User items through DefaultAdapter: getLayoutId returns recycle_list for every view type,
 * and getHolder wraps each row view in a UserItemHolder.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.User;
import com.privevik.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserListAdapter extends com.jess.arms.base.DefaultAdapter<User> {
    public UserListAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public com.jess.arms.base.BaseHolder<User> getHolder(View view, int viewType) {
        return new UserItemHolder(view);
    }

    @Override
    public int getLayoutId(int u) {
        return R.layout.recycle_list;
    }
}
