/*
 * Model contract that loads the user profile and logs in with seven String arguments, among them
 * version, device model, timezone and language code.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {
    Observable<UserInfoRep> loadUserProfile();
    Observable<LoginRep> loginUser(String version, String subVersion, String deviceModel, String precision, String timezone, String languageCode, String cipherKey);
}
