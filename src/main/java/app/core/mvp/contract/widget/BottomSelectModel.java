package app.core.mvp.contract.widget;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the bottom select panel; it has no calls of its own.
 */
public interface BottomSelectModel extends IModel {
}
