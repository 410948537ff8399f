/*
 * View contract that displays the VersionData it is handed.
 */
package app.contract;

import com.privevik.mvp.model.entity.VersionData;
import com.jess.arms.mvp.IView;

public interface VersionView extends IView {

    void showVersion(VersionData data);

}
