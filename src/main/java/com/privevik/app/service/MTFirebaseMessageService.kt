/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and new tokens. Each callback
 * first runs the base implementation, then passes a describing text to b_2.a.
 */
package com.privevik.app.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import f.a.b_2

class MTFirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // A null message skips all handling after the base call.
        message?.apply {
            b_2.a("From: $from")

            // An empty data map sends only the sender line, with no payload line.
            if (data.isNotEmpty()) {
                b_2.a("Message data payload:${data}")
            }
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        b_2.a("Firebase Message service token:$token")
    }
}
