/*
 * Supplies the download tab fragment with a presenter and a layout manager. The builder checks the
 * view and the app component. The constructor copies the view into a field, then initialize()
 * wires a cached model provider over the repository manager and a cached layout manager provider
 * over the view. A new presenter is built from the cached model and the stored view on each
 * injection. The model and layout manager stay one per component, so fragments injected from the
 * same component share them but not the presenter.
 */
package app.di.bookstore;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.bookstore.BookstoreDownloadModelFactory;
import com.privevik.mvp.model.bookstore.DownloadModel;
import com.privevik.mvp.presenter.bookstore.DownloadPresenter;
import com.privevik.mvp.ui.fragment.TabFragmentBookDownload;
import com.privevik.mvp.ui.fragment.TabFragmentBookDownload_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.bookstore.DownloadView;
import app.di.layout.LayoutManagerFactory2;

public final class DownloadComponentImpl implements DownloadComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<DownloadModel> downloadModelProvider;

    /**
     * Used only to feed the layout manager factory. The presenter reads the plain view field
     * instead.
     */
    private Provider<DownloadView> viewProvider;

    /**
     * The same object that viewProvider returns, kept so downloadPresenter() can pass it without a
     * provider lookup.
     */
    private final DownloadView view;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private DownloadComponentImpl(Builder builder) {
        // A final field can only be assigned in the constructor, so the view is copied here rather
        // than in initialize().
        this.view = builder.view;

        initialize(builder);

    }

    public static DownloadComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Assigned before the model provider, which captures this field's value when created.
        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        this.downloadModelProvider =
                DoubleCheck.provider(BookstoreDownloadModelFactory.create(cacheProvider));

        this.viewProvider = InstanceFactory.create(builder.view);
        // Needs viewProvider from the line above. The layout manager is built once and reused for
        // every injection.
        this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory2.create(viewProvider));
    }

    @Override
    public void inject(TabFragmentBookDownload fragment) {
        injectDownloadFragment(fragment);
    }

    // The presenter is unscoped: a new one is built for every injection.
    private DownloadPresenter downloadPresenter() {
        // Each call receives the single cached model, so presenters built for different fragments
        // share one model instance.
        return new DownloadPresenter(downloadModelProvider.get(), view);
    }

    /**
     * Each call makes a fresh presenter, but a second inject() from this component gets the same
     * layout manager as the first.
     */
    private TabFragmentBookDownload injectDownloadFragment(TabFragmentBookDownload instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, downloadPresenter());
        TabFragmentBookDownload_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once, and build() rejects inputs that were never set.
     */
    private static final class Builder implements DownloadComponent.Builder {
        private DownloadView view;


        private AppComponent appComponent;

        @Override
        public Builder view(DownloadView view) {
            // Throws NullPointerException on null, so build() sees null only when view() was
            // skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DownloadComponent build() {
            // Throws IllegalStateException naming DownloadView if view() was never called.
            Preconditions.checkBuilderRequirement(view, DownloadView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DownloadComponentImpl(this);
        }
    }

    // Exposes the app component's repositoryManager() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<IRepositoryManager> {
        /**
         * repositoryManager() is queried on each get(), not at construction.
         */
        private final AppComponent appComponent;

        AppCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails at lookup time if repositoryManager() returns null.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
