package app.core.mvp.contract.user;

import com.jess.arms.mvp.IView;

/**
 * View contract of the favourite-tag picker: the done button's icon.
 */
public interface UserTagView extends IView {

    /**
     * Takes a drawable resource id for the done button.
     */
    void setDoneIcon(int resId);
}
