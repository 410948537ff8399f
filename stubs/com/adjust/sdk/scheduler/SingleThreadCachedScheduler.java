// Replaces the Adjust SDK's com.adjust.sdk.scheduler.SingleThreadCachedScheduler (not served), as
// far as the project's RunnableDrainer uses it: the queue of waiting runnables, the teardown and
// thread-processing flags it reads and clears under the queue lock, and tryExecuteRunnable.
package com.adjust.sdk.scheduler;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SingleThreadCachedScheduler {
    final List<Runnable> queue = new ArrayList<>();
    boolean isThreadProcessing;
    volatile boolean isTeardown;

    /** Runs one runnable unless torn down; a failing one does not stop those queued after it. */
    void tryExecuteRunnable(Runnable runnable) {
        try {
            if (!isTeardown) {
                runnable.run();
            }
        } catch (RuntimeException e) {
            Log.e("SingleThreadScheduler", "runnable failed", e);
        }
    }
}
