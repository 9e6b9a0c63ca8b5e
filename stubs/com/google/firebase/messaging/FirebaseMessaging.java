// Stand-in for Firebase messaging (not served here): b() would schedule a sync; messaging does not run here.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public static void b(u_2 task, long delaySeconds) {
    }
}
