/*
 * Model contract that loads the main activity response as an Observable.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MainActivityModel extends IModel {
    Observable<MainActivityRep> loadMainActivity();
}
