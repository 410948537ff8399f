package app.core.mvp.contract.user;

import com.jess.arms.mvp.IView;

/**
 * View contract of the gender and age screen: gender icons, age choice and the next button.
 */
public interface GenderView extends IView {

    /**
     * Each gender gets its own icon and alpha, and all four are set in one call.
     */
    void showGenderIcons(int maleRes, float maleAlpha, int femaleRes, float femaleAlpha);

    /**
     * Takes both the current and the last age choice.
     */
    void setAgeSelection(int current, int last);

    void setNextIcon(int drawableRes);
}
