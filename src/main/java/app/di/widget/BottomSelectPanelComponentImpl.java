/*
 * Wires BottomSelectPanelFragment the same way the user components wire activities. The builder
 * collects a non-null BottomSelectView and AppComponent. The constructor stores the view and sets
 * up a memoized BottomSelectPanelModel over a lazily looked-up repository manager, and inject
 * builds a new presenter from them and hands it to the fragment. Only the model is cached per
 * component; a presenter is created on each inject call.
 */
package app.di.widget;

import app.core.mvp.contract.widget.BottomSelectView;
import com.privevik.mvp.model.widget.BottomSelectPanelModel;
import com.privevik.mvp.model.widget.BottomSelectPanelModel_Factory;
import com.privevik.mvp.presenter.widget.BottomSelectPanelPresenter;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BottomSelectPanelComponentImpl implements BottomSelectPanelComponent {
    private final BottomSelectView module;

    private Provider<IRepositoryManager> repositoryProvider;

    private Provider<BottomSelectPanelModel> modelProvider;

    /**
     * Assigns module before initialize so that newPresenter never reads a null view; initialize
     * itself ignores its view argument.
     */
    private BottomSelectPanelComponentImpl(AppComponent appComponent, BottomSelectView view) {
        this.module = view;
        initialize(appComponent, view);
    }

    public static BottomSelectPanelComponentBuilder builder() {
        return new BottomSelectPanelComponentBuilderImpl();
    }

    private void initialize(AppComponent appComponent, BottomSelectView view) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // The model is created on the first get and reused afterwards by every presenter from this
        // component.
        this.modelProvider = DoubleCheck.provider(BottomSelectPanelModel_Factory.create(repositoryProvider));
    }

    private BottomSelectPanelPresenter newPresenter() {
        // Called once per inject, so two fragments injected through one component get separate
        // presenters over the same model.
        return new BottomSelectPanelPresenter(modelProvider.get(), module);
    }

    private BottomSelectPanelFragment injectFragment(BottomSelectPanelFragment instance) {
        // Uses the fragment injector rather than the activity one used by the user components.
        BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
        return instance;
    }

    @Override
    public void inject(BottomSelectPanelFragment fragment) {
        injectFragment(fragment);
    }

    private static final class BottomSelectPanelComponentBuilderImpl implements BottomSelectPanelComponentBuilder {
        private BottomSelectView module;

        private AppComponent appComponent;

        private BottomSelectPanelComponentBuilderImpl() {
        }

        @Override
        public BottomSelectPanelComponentBuilderImpl setModule(BottomSelectView view) {
            // Rejects null immediately with a NullPointerException, which leaves the later build
            // check to catch only a setter that was never called.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BottomSelectPanelComponentBuilderImpl setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public BottomSelectPanelComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class of
            // whichever input was never set.
            Preconditions.checkBuilderRequirement(module, BottomSelectView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BottomSelectPanelComponentImpl(appComponent, module);
        }
    }

    private static class RepositoryProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
