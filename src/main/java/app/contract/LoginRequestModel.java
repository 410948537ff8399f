/*
 * Model contract with a single login request that takes the same seven String arguments as
 * LoginModel and returns a LoginRep.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.LoginRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginRequestModel extends IModel {
    Observable<LoginRep> requestLogin(String openId, String openUdid, String ver, String client_type, String buildno, String request_fingerprint, String alias);
}
