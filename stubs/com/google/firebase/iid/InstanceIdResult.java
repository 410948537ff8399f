// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (not the real SDK).
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
