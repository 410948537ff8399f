/*
 * Wraps the parsed message list and gives an empty list when the key was absent.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyMessagesData {

    @SerializedName("MyMessages")
    public ArrayList<Message> messages;

    /**
     * The empty list is new on each call and is not stored, so adding to it does not change this
     * object.
     */
    public ArrayList<Message> getMessages() {
        if (messages != null) {
            return messages;
        } else {
            return new ArrayList<>();
        }
    }
}
