// Stands in for an obfuscated MVPArms-build report body (only this name is used): client events
// written as a JSON array.
package com.jess.arms.d.a;

import org.json.JSONArray;

import java.util.Collection;

public class c_2 {
    private final Collection<d_2> events;

    public c_2(Collection<d_2> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        JSONArray array = new JSONArray();
        for (d_2 event : events) {
            array.put(event.toJson());
        }
        return array.toString();
    }
}
