package app.core.mvp.contract.user;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the favourite-tag picker: saves the chosen tags.
 */
public interface UserTagModel extends IModel {

    /**
     * Favourite tags are passed as one String, not as a list.
     */
    Observable<BaseResponse<Object>> saveUserTags(int gender, int ageGroup, String favoriteTags);
}
