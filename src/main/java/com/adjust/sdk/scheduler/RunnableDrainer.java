/*
 * Worker loop that runs a first task, then keeps taking tasks from the scheduler's shared queue
 * until it empties or teardown is flagged.
 */
package com.adjust.sdk.scheduler;

class RunnableDrainer implements Runnable {

    final SingleThreadCachedScheduler scheduler;
    final Runnable runnable;

    RunnableDrainer(SingleThreadCachedScheduler scheduler, Runnable runnable) {
        this.scheduler = scheduler;
        this.runnable = runnable;
    }

    @Override
    public void run() {

        Runnable currentRunnable = runnable;
        SingleThreadCachedScheduler scheduler = this.scheduler;

        while (true) {

            scheduler.tryExecuteRunnable(currentRunnable);

            // Tasks run outside this lock, while the checks, the flag reset and the removal share
            // one locked step. On teardown the flag stays set and queued tasks remain.
            synchronized (scheduler.queue) {

                if (scheduler.isTeardown) {
                    break;
                }

                if (scheduler.queue.isEmpty()) {
                    scheduler.isThreadProcessing = false;
                    break;
                }

                currentRunnable = scheduler.queue.get(0);
                scheduler.queue.remove(0);
            }
        }
    }
}
