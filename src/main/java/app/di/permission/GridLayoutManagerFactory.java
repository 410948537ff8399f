/*
 * Supplies the two-column GridLayoutManager from ActivityListModule for a PermissionView. Each
 * get() asks activityProvider for the view and builds a new layout manager, so repeated get()
 * calls never return the same instance.
 */
package app.di.permission;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * Queried only when get() runs, not at construction, so the view can be bound after this
     * factory is created.
     */
    private final Provider<PermissionView> activityProvider;

    public GridLayoutManagerFactory(Provider<PermissionView> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManagerChecked(PermissionView view) {
        RecyclerView.LayoutManager layoutManager = ActivityListModule.provideLayoutManager(view);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }

    public static GridLayoutManagerFactory create(Provider<PermissionView> activityProvider) {
        return new GridLayoutManagerFactory(activityProvider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManagerChecked(activityProvider.get());
    }
}
