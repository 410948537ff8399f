// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (not the real SDK):
// a plain Service with the two callbacks that subclasses override. No push service reaches it here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
