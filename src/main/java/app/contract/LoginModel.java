/*
 * Model contract for the login flow: one call loads images, and the other logs in with seven
 * String arguments such as openId, version and client type.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.splash.ImagesResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginModel extends IModel {
    Observable<ImagesResp> loadImages();


    Observable<LoginRep> login(String openId, String openUdid, String ver, String client_type, String buildno, String request_fingerprint, String alias);
}
