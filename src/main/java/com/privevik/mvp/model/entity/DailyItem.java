/*
 * Holds a date string given at construction, without parsing or checks.
 */
package com.privevik.mvp.model.entity;

public class DailyItem {
    public String date;

    public DailyItem(String date) {
        this.date = date;
    }

}
