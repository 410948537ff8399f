package com.privevik.mvp.ui.holder;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.User;
import com.jess.arms.b.a.c_2;
import com.jess.arms.base.i;
import com.jess.arms.http.imageloader.glide.q;

/**
 * Shows a user's login and avatar; the image loader comes from the global component fetched from
 * the item view's context.
 */
public class UserItemHolder extends i<User> {
    @BindView(R.id.iv_avatar)  ImageView mAvatar;
    @BindView(R.id.tv_name)  TextView mName;
    private com.jess.arms.a.a.a_2 appComponent;
    private c_2 imageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        appComponent = com.jess.arms.e.a_2.c(itemView.getContext());//用于获取全局对象
        imageLoader = appComponent.d();
    }

    @Override
    protected void E() {
        Application application = appComponent.a();
        q.a_2 config = q.e();
        config.a(new ImageView[]{mAvatar});
        imageLoader.a(application, config.a());
        this.mAvatar = null;
        this.mName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void a(User data, int position) {
        mName.setText(data.getLogin());
        Context context = itemView.getContext();
        q.a_2 config = q.e();
        config.a(data.getAvatarUrl());
        config.a(mAvatar);
        // The avatar view and URL are given to the loader, which fills the view.
        imageLoader.b(context, config.a());
    }

}
