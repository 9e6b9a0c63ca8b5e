// Stand-in for Firebase messaging (not served here): enqueueTaskWithDelaySeconds() would schedule a sync; messaging does not run here.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    /**
     * Drops the task, so it never runs, unlike the library, which schedules it after the delay.
     */
    public static void enqueueTaskWithDelaySeconds(SyncTask task, long delaySeconds) {
    }
}
