package app.core.mvp.contract.user;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the profile editor: reads and updates the profile.
 */
public interface ProfileModelContract extends IModel {

    Observable<UserInfoRep> loadUserInfo();

    /**
     * Gender is a boxed Integer, so the type admits null; the head icon travels as a String.
     */
    Observable<BaseResponse<Object>> updateProfile(String headIconData, String nickname, Integer gender, String birthDay);
}
