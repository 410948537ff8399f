/*
 * List row holder for a User that shows the login name and loads the avatar image. The image
 * loader comes from the app component found through the row's context. setData runs on each bind,
 * and onRelease cancels the avatar load and drops every reference.
 */
package com.privevik.mvp.ui.holder;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.User;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.iv_avatar)  ImageView mAvatar;
    @BindView(R.id.tv_name)  TextView mName;
    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());//用于获取全局对象
        // The loader is fetched once per holder and reused for every bind.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        Application application = appComponent.application();
        // The clear request must name the avatar view, so it is built before the field is nulled.
        ImageConfigImpl.Builder config = ImageConfigImpl.builder();
        config.imageViews(new ImageView[]{mAvatar});
        imageLoader.clear(application, config.build());
        // After release all fields are null, so setData must not be called on this holder again.
        this.mAvatar = null;
        this.mName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(User data, int position) {
        mName.setText(data.getLogin());
        Context context = itemView.getContext();
        ImageConfigImpl.Builder config = ImageConfigImpl.builder();
        // The avatar URL and target view form one load request, which the loader runs with the
        // row's context.
        config.url(data.getAvatarUrl());
        config.imageView(mAvatar);
        imageLoader.loadImage(context, config.build());
    }

}
