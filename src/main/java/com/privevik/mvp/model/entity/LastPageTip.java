/*
 * Carries one tip text that the constructor sets and setTipString replaces, with no null check.
 */
package com.privevik.mvp.model.entity;

public class LastPageTip {

    public String lastPageTip;

    public LastPageTip(String lastPageTip){
        this.lastPageTip = lastPageTip;
    }

    public void setTipString(String tipString){
        this.lastPageTip = tipString;
    }

}
