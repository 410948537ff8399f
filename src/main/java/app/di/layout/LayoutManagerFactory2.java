/*
 * Provides a RecyclerView layout manager for a DownloadView by resolving the view from its
 * provider and delegating to LayoutManagerFactory.createLayoutManager, turning a null return into
 * an exception.
 */
package app.di.layout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.mvp.contract.bookstore.DownloadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DownloadView> provider;

  public LayoutManagerFactory2(Provider<DownloadView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(DownloadView view) {
    return Preconditions.checkNotNull(LayoutManagerFactory.createLayoutManager(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory2 create(Provider<DownloadView> provider) {
    return new LayoutManagerFactory2(provider);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is looked up on each call, so every get yields whatever layout manager the delegate
    // builds for the view the provider returns at that time.
    return provideLayoutManager(provider.get());
  }
}
