/*
 * Supplies MyCommentsActivity with its presenter. The builder collects a CommentReplyView and an
 * AppComponent, and initialize turns them into a provider chain, from the repository manager to
 * the model to the presenter. The error handler, app manager and Application come straight from
 * the AppComponent on every request. The model and presenter sit behind DoubleCheck providers, so
 * one component builds each of them at most once, the first time inject() runs.
 */
package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.MyCommentsActModel;
import com.privevik.mvp.model.MyCommentsActModelFactory;
import com.privevik.mvp.presenter.MyCommentsPresenter;
import com.privevik.mvp.presenter.MyCommentsPresenterFactory;
import com.privevik.mvp.ui.activity.MyCommentsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import app.contract.CommentReplyView;
import app.di.component.MyCommentsActivityComponent.MyCommentsActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the warnings caused by passing the model provider through a raw Provider cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyCommentsActComponent implements MyCommentsActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyCommentsActModel> myCommentsActModelProvider;

  // Always yields the CommentReplyView passed to the builder; the presenter gets this same view
  // object.
  private Provider<CommentReplyView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyCommentsPresenter> myCommentsPresenterProvider;

  private DaggerMyCommentsActComponent(AppComponent appComponentParam,
      CommentReplyView moduleParam) {

    // All provider wiring happens in this single step; no model or presenter exists yet when the
    // constructor returns.
    initialize(appComponentParam, moduleParam);

  }

  public static MyCommentsActivityComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final CommentReplyView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck caches the first model built, so the repository manager adapter is consulted
    // only while creating it.
    this.myCommentsActModelProvider = DoubleCheck.provider(MyCommentsActModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The providers it depends on are all assigned above, which create() needs because it keeps
    // the references it is given.
    this.myCommentsPresenterProvider = DoubleCheck.provider(MyCommentsPresenterFactory.create((Provider) myCommentsActModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  private MyCommentsActivity injectMyCommentsActivity(MyCommentsActivity instance) {
    // The presenter is created lazily here; repeated inject() calls on the same component reuse it
    // rather than building another.
    BaseActivity_MembersInjector.injectMPresenter(instance, myCommentsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyCommentsActivity activity) {
    injectMyCommentsActivity(activity);
  }

  // setModule and setAppComponent reject null immediately, and build() refuses to proceed if
  // either setter was skipped.
  private static final class Builder implements MyCommentsActivityComponentBuilder {
    private CommentReplyView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(CommentReplyView module) {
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
    public MyCommentsActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, CommentReplyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The AppComponent is passed first and the view second, the reverse of how the checks above
      // are ordered.
      return new DaggerMyCommentsActComponent(appComponent, module);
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
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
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
      // No caching here: the AppComponent is asked each time the presenter factory requests the
      // Application.
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
