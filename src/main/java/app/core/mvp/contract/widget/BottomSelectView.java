package app.core.mvp.contract.widget;

import com.jess.arms.mvp.IView;

/**
 * View contract of the bottom select panel: the select-all icon and the action colour.
 */
public interface BottomSelectView extends IView {

    /**
     * The icon and the colour resource are set together in one call.
     */
    void showPanelState(int checkIconRes, int colorRes);
}
