// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (not the real SDK). Firebase
// can't be had here: the token is an id generated once per run, answered asynchronously.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Task<InstanceIdResult> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(new InstanceIdResult(token), null));
        return task;
    }
}
