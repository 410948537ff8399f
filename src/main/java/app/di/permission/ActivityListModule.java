/*
 * Builds the parts of a user list screen: a two-column grid layout, a UserListAdapter over a given
 * list, a new empty list, and an RxPermissions tied to the view's activity. This package's
 * factories call its package-private static methods directly.
 */
package app.di.permission;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PermissionView;

import com.privevik.mvp.model.entity.User;
import com.privevik.mvp.ui.adapter.UserListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityListModule {

    static RecyclerView.LayoutManager provideLayoutManager(PermissionView view) {
        return new GridLayoutManager(view.getActivity(), 2);
    }

    static RecyclerView.Adapter provideAdapter(List<User> list) {
        return new UserListAdapter(list);
    }

    static List<User> provideList() {
        return new ArrayList<>();
    }

    static RxPermissions providePermissions(PermissionView view) {
        // Throws ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
