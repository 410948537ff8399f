/*
 * Builds the graph that gives MyMessageActivity its presenter. A MessageView and an AppComponent
 * enter through the builder, and initialize links the repository-backed model, the view and three
 * app-wide services into the presenter factory. The app-wide services are read from the
 * AppComponent on demand by private adapter providers. The model and presenter are held in
 * DoubleCheck wrappers, so they are created once per component, lazily, on the first inject().
 */
package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.MyMessageActModel;
import com.privevik.mvp.model.MyMessageActModelFactory;
import com.privevik.mvp.presenter.MyMessagePresenter;
import com.privevik.mvp.presenter.MyMessagePresenterFactory;
import com.privevik.mvp.ui.activity.MyMessageActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import app.contract.MessageView;
import app.di.component.MyMessageActivityComponent.MyMessageActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw cast of the model provider in initialize would otherwise produce unchecked and raw-type
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyMessageActComponent implements MyMessageActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyMessageActModel> myMessageActModelProvider;

  // Returns the MessageView from the builder on every call; this is the view the presenter is
  // bound to.
  private Provider<MessageView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyMessagePresenter> myMessagePresenterProvider;

  private DaggerMyMessageActComponent(AppComponent appComponentParam,
      MessageView moduleParam) {

    // Only providers are set up here; the expensive objects are deferred until inject() pulls
    // them.
    initialize(appComponentParam, moduleParam);

  }

  public static MyMessageActivityComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final MessageView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Memoized, so the model is created once from the repository manager and then shared by every
    // later request.
    this.myMessageActModelProvider = DoubleCheck.provider(MyMessageActModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // It must come after the providers it takes are assigned, because the factory stores those
    // references immediately; the raw cast skips the generic type check on the model provider.
    this.myMessagePresenterProvider = DoubleCheck.provider(MyMessagePresenterFactory.create((Provider) myMessageActModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
    // The first call here creates the presenter, and later injections through this component
    // receive that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, myMessagePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyMessageActivity activity) {
    injectMyMessageActivity(activity);
  }

  // build() throws if setModule or setAppComponent was never called; each of them throws on
  // null right away.
  private static final class Builder implements MyMessageActivityComponentBuilder {
    private MessageView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(MessageView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public MyMessageActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, MessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyMessageActComponent(appComponent, module);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent raises a NullPointerException with this message as soon as
      // the presenter is first built.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      // Each get() asks the AppComponent again; this adapter holds no Application of its own.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
