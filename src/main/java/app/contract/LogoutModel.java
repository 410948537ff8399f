/*
 * Model contract that logs out, with a boolean flag for posting a report.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LogoutModel extends IModel {
    Observable<BaseResponse> logout(boolean postReport);
}
