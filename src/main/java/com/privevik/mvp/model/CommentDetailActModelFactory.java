package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new CommentDetailActModel from the current provider value.
 */
public final class CommentDetailActModelFactory implements Factory<CommentDetailActModel> {
  private final Provider<IRepositoryManager> provider;

  public CommentDetailActModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CommentDetailActModel get() {
    return new CommentDetailActModel(provider.get());
  }

  public static CommentDetailActModelFactory create(Provider<IRepositoryManager> provider) {
    return new CommentDetailActModelFactory(provider);
  }

}
