/*
 * View contract that exposes its hosting Android Activity to the presenter that holds it.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
}
