package com.privevik.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The profile screen's avatar (imgAvatar in activity_user_profile): the picture with a small
 * camera icon drawn over its bottom-right corner.
 */
public class AvatarView extends ImageView {

    private Drawable cameraIcon;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraIcon(Drawable icon) {
        cameraIcon = icon;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn after the picture, so the icon sits on top.
        super.onDraw(canvas);
        if (cameraIcon != null) {
            // A square a third of the width, pinned to the bottom-right: a 300x300 view gets a
            // 100px icon from (200,200) to (300,300).
            int size = getWidth() / 3;
            cameraIcon.setBounds(getWidth() - size, getHeight() - size, getWidth(), getHeight());
            cameraIcon.draw(canvas);
        }
    }
}
