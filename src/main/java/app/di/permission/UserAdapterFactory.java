/*
 * Supplies a UserListAdapter, typed as a plain RecyclerView.Adapter. ActivityListModule builds it
 * from the list that listProvider returns on each get(), and the result is checked for null.
 */
package app.di.permission;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class UserAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * Because provideList makes a new ArrayList per call, the adapter shares its list with other
     * code only when this provider returns a cached list.
     */
    private final Provider<List<User>> listProvider;

    public UserAdapterFactory(Provider<List<User>> listProvider) {
        this.listProvider = listProvider;
    }

    public static RecyclerView.Adapter provideAdapterChecked(List<User> list) {
        RecyclerView.Adapter adapter = ActivityListModule.provideAdapter(list);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    public static UserAdapterFactory create(Provider<List<User>> listProvider) {
        return new UserAdapterFactory(listProvider);
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapterChecked(listProvider.get());
    }
}
