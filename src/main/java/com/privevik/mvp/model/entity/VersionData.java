/*
 * Holds two update flags parsed by Gson and exposed through getters. Each flag is false when its
 * key is absent.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class VersionData {
    @SerializedName("force_update")
    public boolean forceUpdate;
    @SerializedName("optional_update")
    public boolean optionalUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isOptionalUpdate() {
        return optionalUpdate;
    }
}
