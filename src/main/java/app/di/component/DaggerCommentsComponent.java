/*
 * Produces the comments activity's presenter from an AppComponent and a CommentListView. The
 * nested Builder accepts the two inputs, refusing nulls, and build() refuses to proceed if either
 * is missing. initialize() connects providers but creates nothing. Nested forwarding providers
 * pull the repository manager, error handler, AppManager and Application from the AppComponent
 * only when asked. Because the model and presenter providers are memoized, inject() shares a
 * single CommentsPresenter, and its single CommentsActModel, across every activity injected
 * through the same component.
 */
package app.di.component;

import android.app.Application;

import app.contract.CommentListView;

import com.privevik.mvp.model.CommentsActModel;
import com.privevik.mvp.model.CommentsActModelFactory;
import com.privevik.mvp.presenter.CommentsPresenter;
import com.privevik.mvp.presenter.CommentsPresenterFactory;
import com.privevik.mvp.ui.activity.CommentsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentsComponent implements CommentsActivityComponent {
  /**
   * Model factory's source of the repository manager, fetched anew from the AppComponent per
   * get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<CommentsActModel> commentsModel;

  /**
   * Always yields the CommentListView given to the builder.
   */
  private Provider<CommentListView> commentsView;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplies appComponent.appManager() as the presenter factory's fourth argument.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<Application> application;

  /**
   * Memoized: at most one CommentsPresenter exists per component.
   */
  private Provider<CommentsPresenter> commentsPresenter;

  /**
   * Only Builder.build() calls this, after confirming both inputs are set.
   */
  private DaggerCommentsComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      CommentListView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Hands out a fresh Builder with nothing set.
   */
  public static CommentsActivityComponent.CommentsActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The factories keep the provider references they receive, so each provider is assigned before
   * any line that passes it on; swapping these lines would hand a null provider to a factory. No
   * objects are created until the first get().
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final CommentListView viewParam) {
    this.appManager = new AppManagerProvider(appComponentParam);

    // DoubleCheck caches the first CommentsActModel built, for the component's lifetime.
    this.commentsModel =
        DoubleCheck.provider(CommentsActModelFactory.create(appManager));

    this.commentsView = InstanceFactory.create(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Built from all five providers, so it comes last; the presenter itself is constructed on the
    // first get() and then reused.
    this.commentsPresenter =
        DoubleCheck.provider(
            CommentsPresenterFactory.create(
                (Provider) commentsModel,
                commentsView,
                rxErrorHandler,
                imageLoader,
                application));
  }

  @Override
  public void inject(CommentsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Pulling the presenter here triggers its one-time construction; it is then given to
   * BaseActivity_MembersInjector.injectMPresenter for this activity.
   */
  private CommentsActivity injectActivity(CommentsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, commentsPresenter.get());
    return instance;
  }

  /**
   * Collects the view and AppComponent; the last value passed to each setter wins.
   */
  private static final class Builder implements CommentsActivityComponent.CommentsActivityComponentBuilder {
    private CommentListView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public CommentsActivityComponent.CommentsActivityComponentBuilder view(CommentListView view) {
      this.setView(view);
      return this;
    }

    @Override
    public CommentsActivityComponent.CommentsActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * A null view fails at once with NullPointerException.
     */
    public Builder setView(CommentListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommentsActivityComponent build() {
      // If either input was never supplied, build() throws IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(view, CommentListView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Separate build() calls produce separate components, each with its own presenter.
      return new DaggerCommentsComponent(appComponent, view);
    }
  }
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.rxErrorHandler() on every get(); a null result throws NullPointerException
   * with the message below.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the Application from the AppComponent on every get() and rejects null.
   */
  private static class ApplicationProvider implements Provider<Application> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
