// Stand-in for the Facebook SDK's com.facebook.AccessTokenTracker (not the real SDK): the callback
// that subclasses override. No token changes are tracked here.
package com.facebook;

public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
