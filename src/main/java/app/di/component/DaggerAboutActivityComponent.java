/*
 * Builds AboutActivity's presenter. The Builder gathers a VersionView and the app-wide
 * AppComponent, and the constructor runs initialize once. That method chains providers for the
 * AppComponent's repository manager, error handler, app manager and Application into an
 * AboutActModel and then an AboutPresenter. Model and presenter are wrapped in DoubleCheck, so one
 * component instance creates each at most once, on first request, and every later inject receives
 * that same presenter. The anonymous providers call the AppComponent only inside their get().
 */
package app.di.component;

import android.app.Application;

import app.contract.VersionView;
import com.privevik.mvp.model.AboutActModel;
import com.privevik.mvp.model.AboutActModelFactory;
import com.privevik.mvp.presenter.AboutPresenter;
import com.privevik.mvp.presenter.AboutPresenterFactory;
import com.privevik.mvp.ui.activity.AboutActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerAboutActivityComponent implements AboutActivityComponent {
    /**
     * Wraps the VersionView given to setModule, so every get() returns that same object. It is one
     * of the presenter factory's inputs.
     */
    private Provider<VersionView> aboutModule;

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
     * Supplies the AppComponent's IRepositoryManager and is the only input of the model factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

    /**
     * Cached model provider: the first get() builds the AboutActModel, and later calls return it.
     */
    private Provider<AboutActModel> presenterModelProvider;

    /**
     * Cached presenter provider at the end of the chain, read on every inject call.
     */
    private Provider<AboutPresenter> aboutPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are set.
     */
    private DaggerAboutActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder on each call. The concrete Builder is private, so callers see
     * only the interface type.
     */
    public static AboutActivityComponent.AboutActivityComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor, and assigns every provider field. The model provider is
     * created after the repository-manager provider it consumes, and the presenter provider comes
     * last because it takes all the others. The suppression also covers the raw Provider cast
     * below.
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

        // With one component, two requests yield one AboutActModel, created from the repository
        // manager on the first.
        this.presenterModelProvider = DoubleCheck.provider(AboutActModelFactory.create(imageLoaderProvider));

        // Reads builder.aboutModule now, so a later setModule call on the same Builder does not
        // reach this component.
        this.aboutModule = InstanceFactory.create(builder.aboutModule);

        // Same pattern: rxErrorHandler() is called lazily on each get(), and a null result is rejected.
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

        // Asks the AppComponent for its AppManager on each get() and rejects a null result, like
        // the providers around it.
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

        // The model provider is passed as a raw Provider, so its type argument is not checked at
        // compile time. Through DoubleCheck, the first inject creates the presenter and later
        // injects on this component get the same instance.
        this.aboutPresenterProvider =
                DoubleCheck.provider(
                        AboutPresenterFactory.create(
                                (Provider) presenterModelProvider,
                                aboutModule,
                                errorHandlerProvider,
                                appManagerProvider,
                                applicationProvider));
    }

    /**
     * Entry point for the activity. The helper's returned instance is discarded here.
     */
    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    /**
     * Calls get() on each injection and hands the result to BaseActivity_MembersInjector.injectMPresenter together with the activity.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null immediately, and build() rejects
     * any input that was never set.
     */
    private static final class Builder implements AboutActivityComponent.AboutActivityComponentBuilder {
        private VersionView aboutModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        @Override
        public AboutActivityComponent build() {
            // Throws IllegalStateException naming VersionView if setModule was never called; the
            // AppComponent check runs only after this one passes.
            Preconditions.checkBuilderRequirement(aboutModule, VersionView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() makes a separate component with its own cached model and presenter. The
            // Builder keeps its values, so it can build again.
            return new DaggerAboutActivityComponent(this);
        }

        @Override
        public Builder setModule(VersionView aboutModule) {
            // A null argument fails here rather than at build(); calling again replaces the
            // earlier view.
            Preconditions.checkNotNull(aboutModule);
            this.aboutModule = aboutModule;
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null rule. Every anonymous provider captures this AppComponent when initialize
            // runs.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
