// Replaces BGASwipeBackLayout's keyboard helper cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil
// (not served): closes or opens the soft keyboard through InputMethodManager.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class BGAKeyboardUtil {
    private BGAKeyboardUtil() {
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the edit text and shows the keyboard for it. */
    public static void openKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
