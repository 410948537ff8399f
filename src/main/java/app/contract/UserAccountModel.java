/*
 * Model contract for account data: it sends user info as a JSON String, loads an active status,
 * and loads user info for a String tag as a BaseResponse.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.ActiveRep;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.EmptyResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserAccountModel extends IModel {
    Observable<EmptyResponse> updateUserInfo(String json);

    Observable<ActiveRep> loadActiveStatus();

    Observable<BaseResponse> loadUserInfo(String tag);
}
