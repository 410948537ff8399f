/*
 * Marker view contract that declares no methods beyond its parent view interface.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
