// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (not the real SDK). Facebook
// can't be had here: showing records the content, which a test reads with getLastShown(). Nobody
// acts on the dialog, so no result is reported.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private static volatile ShareLinkContent lastShown;

    public ShareDialog(Activity activity) {
    }

    public static void show(Activity activity, ShareLinkContent content) {
        new ShareDialog(activity).show(content);
    }

    /** The content last shown, or null. */
    public static ShareLinkContent getLastShown() {
        return lastShown;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public void show(ShareLinkContent content) {
        lastShown = content;
    }
}
