package app.core.mvp.contract.user;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the gender and age screen; it has no calls of its own.
 */
public interface GenderModel extends IModel {
}
