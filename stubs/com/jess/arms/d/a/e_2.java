// Stands in for an obfuscated MVPArms-build client event queue (only this name is used): events
// wait here until a report sends them.
package com.jess.arms.d.a;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();
    private final List<d_2> events = new ArrayList<>();

    private e_2() {
    }

    public static e_2 b() {
        return INSTANCE;
    }

    public synchronized void a(d_2 event) {
        events.add(event);
    }

    /** Whether events are waiting. */
    public synchronized boolean d() {
        return !events.isEmpty();
    }

    /** A copy of the waiting events. */
    public synchronized List<d_2> c() {
        return new ArrayList<>(events);
    }

    /** Drops the waiting events and tells how many there were. */
    public synchronized int a() {
        int count = events.size();
        events.clear();
        return count;
    }
}
