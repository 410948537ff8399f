/*
 * Assembles the comment detail activity's presenter from an AppComponent and a CommentDetailView.
 * The nested Builder gathers the two inputs, rejecting nulls as they arrive and absent values in
 * build(). The private constructor then hands them to initialize(), which only links providers
 * together. Nested forwarding providers fetch the repository manager, error handler, AppManager
 * and Application from the AppComponent on demand. Memoization on the model and presenter
 * providers means one CommentDetailPresenter, holding one CommentDetailActModel, is created on the
 * first inject() and reused by later inject() calls on the same component.
 */
package app.di.component;

import android.app.Application;

import app.contract.CommentDetailView;

import com.privevik.mvp.model.CommentDetailActModel;
import com.privevik.mvp.model.CommentDetailActModelFactory;
import com.privevik.mvp.presenter.CommentDetailPresenter;
import com.privevik.mvp.presenter.CommentDetailPresenterFactory;
import com.privevik.mvp.ui.activity.CommentDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentDetailComponent implements CommentDetailActivityComponent {
  /**
   * Source of the repository manager for the model factory, read from the AppComponent on each
   * get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<CommentDetailActModel> commentDetailModel;

  /**
   * Holds the builder's view; get() always returns that exact CommentDetailView.
   */
  private Provider<CommentDetailView> commentDetailView;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplies appComponent.appManager() as the fourth dependency of the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<Application> application;

  /**
   * Memoized presenter provider: one CommentDetailPresenter per component instance.
   */
  private Provider<CommentDetailPresenter> commentDetailPresenter;

  /**
   * Reachable only through Builder.build(), so both parameters are known to be non-null here.
   */
  private DaggerCommentDetailComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      CommentDetailView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static CommentDetailActivityComponent.CommentDetailActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: appManager before the model, and all five inputs
   * before the presenter, because the factories store these provider references at this point.
   * Nothing is fetched from the AppComponent yet.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final CommentDetailView viewParam) {
    this.appManager = new AppManagerProvider(appComponentParam);

    // The first get() builds the model, and later calls, including those made through the
    // presenter's construction, return that same instance.
    this.commentDetailModel =
        DoubleCheck.provider(CommentDetailActModelFactory.create(appManager));

    this.commentDetailView = InstanceFactory.create(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Created last since it needs every provider above; DoubleCheck makes construction happen
    // once, on the first get().
    this.commentDetailPresenter =
        DoubleCheck.provider(
            CommentDetailPresenterFactory.create(
                (Provider) commentDetailModel,
                commentDetailView,
                rxErrorHandler,
                imageLoader,
                application));
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call constructs the model and presenter; the presenter is passed to
   * BaseActivity_MembersInjector.injectMPresenter for this activity, and the returned activity is
   * ignored by inject().
   */
  private CommentDetailActivity injectActivity(CommentDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, commentDetailPresenter.get());
    return instance;
  }

  /**
   * Stores both required inputs until build(); setters can be called in any order and overwrite
   * earlier values.
   */
  private static final class Builder implements CommentDetailActivityComponent.CommentDetailActivityComponentBuilder {
    private CommentDetailView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public CommentDetailActivityComponent.CommentDetailActivityComponentBuilder view(CommentDetailView view) {
      this.setView(view);
      return this;
    }

    @Override
    public CommentDetailActivityComponent.CommentDetailActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Null is refused right away with NullPointerException.
     */
    public Builder setView(CommentDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommentDetailActivityComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, CommentDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() yields an independent component with its own memoized model and presenter.
      return new DaggerCommentDetailComponent(appComponent, view);
    }
  }
  /**
   * Calls appComponent.repositoryManager() on every get() and throws NullPointerException, with
   * the message below, if it returns null.
   */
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
   * Forwards to appComponent.rxErrorHandler() on demand; the result is not cached here.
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

  /**
   * Forwards to appComponent.appManager(); null results are rejected the same way as in the other
   * providers.
   */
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
   * Supplies the Application from the AppComponent each time get() is called.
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
