package com.privevik.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lets the send button work only while the input holds more than blanks.
 */
class CommentsTextWatcher implements TextWatcher {
    final CommentsActivity activity;

    CommentsTextWatcher(CommentsActivity target) {
        activity = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() drops leading and trailing whitespace, so input of only spaces or newlines keeps
        // the button off.
        activity.btnSendComment.setEnabled(s.toString().trim().length() > 0);
    }
}
