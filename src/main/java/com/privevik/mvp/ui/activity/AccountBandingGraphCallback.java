/*
 * Reads the Facebook Graph profile response. It shows the name in tvFBName and also stores it
 * under "sp_display_name_fb", and it saves the picture URL through AccountManager. A null response
 * object does nothing.
 */
package com.privevik.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.privevik.app.cache.AccountManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import f.a.b_2;

import org.json.JSONObject;

class AccountBandingGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    final AccountBandingActivity activity;

    AccountBandingGraphCallback(AccountBandingActivity accountBandingActivity) {
        this.activity = accountBandingActivity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) {
            object.optString("id");
            String name = object.optString("name");
            // The photo URL is read from picture, then data, then url.
            String photoUrl = object.optJSONObject("picture").optJSONObject("data").optString("url");
            b_2.a("SAMPLEAPP: FB PHOTO:" + photoUrl, new Object[0]);
            // A blank name leaves both the label and the stored display name unchanged.
            if (!TextUtils.isEmpty(name)) {
                this.activity.tvFBName.setText(name);
                com.jess.arms.e.m.a(this.activity.getActivity()).a("sp_display_name_fb", name);
            }
            // A URL is saved only when it is non-empty, and it is parsed as a Uri and written back
            // out as a string before it is stored.
            if (!TextUtils.isEmpty(photoUrl)) {
                AccountManager.saveAccountPhoto(Uri.parse(photoUrl).toString());
            }
        }
    }
}
