/*
 * Gives ReaderCatalogFragment its presenter. The Builder takes a ChapterListView and the
 * AppComponent, and initialize chains AppComponent-backed providers into a CatalogFragModel and
 * then a CatalogFragPresenter. DoubleCheck caches both, so one component creates each once and
 * every injection it performs gets the same presenter. Unlike the activity components, injection
 * goes through the fragment members injector.
 */
package app.di.component;

import android.app.Application;

import app.contract.ChapterListView;
import com.privevik.mvp.model.CatalogFragModel;
import com.privevik.mvp.model.CatalogFragModelFactory;
import com.privevik.mvp.presenter.CatalogFragPresenter;
import com.privevik.mvp.presenter.CatalogFragPresenterFactory;
import com.privevik.mvp.ui.fragment.ReaderCatalogFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerCatalogFragmentComponent implements CatalogFragmentComponent {
    /**
     * Wraps the ChapterListView from setModule; every get() yields that same object for the
     * presenter factory.
     */
    private Provider<ChapterListView> module;

    /**
     * Supplies the AppComponent's RxErrorHandler to the presenter factory.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the AppComponent's AppManager to the presenter factory.
     */
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Supplies the AppComponent's Application to the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Supplies the AppComponent's IRepositoryManager and feeds only the model factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

    /**
     * Caches the CatalogFragModel once it is first requested.
     */
    private Provider<CatalogFragModel> catalogFragModelProvider;

    /**
     * Caches the presenter handed to the fragment on each inject.
     */
    private Provider<CatalogFragPresenter> catalogFragPresenterProvider;

    /**
     * Only Builder.build() calls this, after checking that both inputs were supplied.
     */
    private DaggerCatalogFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder each time; callers see it only as CatalogFragmentComponentBuilder.
     */
    public static CatalogFragmentComponent.CatalogFragmentComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Invoked once, from the constructor. Providers are assigned so that each exists before
     * anything consuming it, which leaves the presenter provider last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Captures the app component at creation time. A null image loader from repositoryManager() is rejected on
        // every get().
        this.imageLoaderProvider =
                new Provider<com.jess.arms.integration.IRepositoryManager>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.integration.IRepositoryManager get() {
                        com.jess.arms.integration.IRepositoryManager imageLoader = appComponent.repositoryManager();
                        Preconditions.checkNotNull(
                                imageLoader,
                                "Cannot return null from a non-@Nullable component method");
                        return imageLoader;
                    }
                };

        // The first request builds the model from the repository manager; later requests on this
        // component return it unchanged.
        this.catalogFragModelProvider =
                DoubleCheck.provider(CatalogFragModelFactory.create(imageLoaderProvider));

        // Copies builder.module into the provider now, so later setModule calls on the Builder are
        // not seen here.
        this.module = InstanceFactory.create(builder.module);

        // rxErrorHandler() is called lazily on each get(), and a null result is rejected.
        this.errorHandlerProvider =
                new Provider<RxErrorHandler>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxErrorHandler get() {
                        RxErrorHandler errorHandler = appComponent.rxErrorHandler();
                        Preconditions.checkNotNull(
                                errorHandler,
                                "Cannot return null from a non-@Nullable component method");
                        return errorHandler;
                    }
                };

        // Looks up appManager() on every get() and rejects null.
        this.appManagerProvider =
                new Provider<com.jess.arms.integration.AppManager>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.integration.AppManager get() {
                        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
                        Preconditions.checkNotNull(
                                appManager,
                                "Cannot return null from a non-@Nullable component method");
                        return appManager;
                    }
                };

        // A null Application from application() is rejected with the message below.
        this.applicationProvider =
                new Provider<Application>() {
                    private final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        Application application = appComponent.application();
                        Preconditions.checkNotNull(
                                application, "Cannot return null from a non-@Nullable component method");
                        return application;
                    }
                };

        // The model provider goes in as a raw Provider, so its type argument is not checked at
        // compile time. After the first inject, the cached presenter is reused for this component.
        this.catalogFragPresenterProvider =
                DoubleCheck.provider(
                        CatalogFragPresenterFactory.create(
                                (Provider) catalogFragModelProvider,
                                module,
                                errorHandlerProvider,
                                appManagerProvider,
                                applicationProvider));
    }

    /**
     * Delegates to the helper and drops the instance it returns.
     */
    @Override
    public void inject(ReaderCatalogFragment fragment) {
        injectReaderCatalogFragment(fragment);
    }

    /**
     * Fragments go through BaseFragment_MembersInjector.injectMPresenter rather than the BaseActivity_MembersInjector.injectMPresenter used by the activity components; get() is
     * called on each injection.
     */
    private ReaderCatalogFragment injectReaderCatalogFragment(ReaderCatalogFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, catalogFragPresenterProvider.get());
        return instance;
    }

    /**
     * Keeps the view and AppComponent until build(). Null is refused by each setter.
     */
    private static final class Builder implements CatalogFragmentComponent.CatalogFragmentComponentBuilder {
        private ChapterListView module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        @Override
        public CatalogFragmentComponent build() {
            // Throws IllegalStateException naming ChapterListView if it is unset; the AppComponent
            // is checked only after that.
            Preconditions.checkBuilderRequirement(module, ChapterListView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each call creates a fresh component with separate cached model and presenter, and
            // the Builder can be reused.
            return new DaggerCatalogFragmentComponent(this);
        }

        @Override
        public Builder setModule(ChapterListView module) {
            // Rejects null immediately; calling it again replaces the stored view.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null immediately. The value is captured by the anonymous providers when the
            // component is built.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
