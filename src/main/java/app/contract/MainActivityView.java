/*
 * View contract that displays the main activity response and exposes its hosting Activity.
 */
package app.contract;

import android.app.Activity;

import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.jess.arms.mvp.IView;

public interface MainActivityView extends IView {

    Activity getActivity();

    void showMainActivity(MainActivityRep rep);
}
