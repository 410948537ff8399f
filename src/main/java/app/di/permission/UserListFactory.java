/*
 * Supplies the empty user list from ActivityListModule. It has no dependencies, so callers can
 * share the one static instance from getInstance(), while each get() still returns a new list.
 */
package app.di.permission;

import com.privevik.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserListFactory implements Factory<List<User>> {
    private static final UserListFactory instance = new UserListFactory();

    public static UserListFactory getInstance() {
        return instance;
    }

    public static List<User> provideListChecked() {
        List<User> list = ActivityListModule.provideList();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public List<User> get() {
        return provideListChecked();
    }
}
