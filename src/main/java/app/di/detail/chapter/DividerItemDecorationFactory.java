/*
 * Yields a DividerItemDecoration for the chapter screen by taking a ChapterView from its provider
 * and delegating to ChapterAdapterFactory.createDivider, turning a null result into an exception.
 */
package app.di.detail.chapter;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.mvp.contract.comic.detail.ChapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final Provider<ChapterView> provider;

  public DividerItemDecorationFactory(Provider<ChapterView> provider) {
    this.provider = provider;
  }

  public static DividerItemDecorationFactory create(Provider<ChapterView> provider) {
    return new DividerItemDecorationFactory(provider);
  }

  public static DividerItemDecoration provideDividerItemDecoration(ChapterView view) {
    return Preconditions.checkNotNull(ChapterAdapterFactory.createDivider(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DividerItemDecoration get() {
    // The view is resolved only when get runs, so the provider must be able to supply a
    // ChapterView by then.
    return provideDividerItemDecoration(provider.get());
  }
}
