/*
 * Model contract that loads version information as a VersionRep Observable.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.VersionRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VersionModel extends IModel {
    Observable<VersionRep> loadVersion();
}
