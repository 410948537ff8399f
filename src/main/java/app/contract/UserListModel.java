/*
 * Model contract that loads a page of users by page index, with a pull-to-refresh flag.
 */
package app.contract;

import com.privevik.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserListModel extends IModel {
    Observable<List<User>> loadUsers(int pageIndex, boolean pullToRefresh);
}
