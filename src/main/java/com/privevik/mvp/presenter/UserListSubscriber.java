/*
 * Receives one page of users for UserPresenter and merges it into the presenter's list and
 * adapter. A refresh clears the list and redraws everything. A load-more appends the page and
 * notifies only the inserted range.
 */
package com.privevik.mvp.presenter;

import com.privevik.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListSubscriber extends ErrorHandleSubscriber<List<User>> {

final UserPresenter presenter;
final boolean refresh;

UserListSubscriber(UserPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);

        this.presenter = presenter;
        this.refresh = refresh;
        }

@Override
public void onNext(List<User> users) {
        if (!users.isEmpty()) {
            presenter.lastUserId = users.get(users.size() - 1).getId();//记录最后一个id,用于下一页请求
        }

        if (refresh) presenter.users.clear();
        // Example: with 20 users held, a 10-user load-more sets previousCount to 20 and notifies
        // inserts at positions 20 to 29; an empty page leaves lastUserId unchanged.
        presenter.previousCount = presenter.users.size();
        presenter.users.addAll(users);

        if (refresh) presenter.adapter.notifyDataSetChanged();
        else
        presenter.adapter.notifyItemRangeInserted(presenter.previousCount, users.size());
        }
}
