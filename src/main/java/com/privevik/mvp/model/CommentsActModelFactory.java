package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new CommentsActModel from the current provider value.
 */
public final class CommentsActModelFactory implements Factory<CommentsActModel> {
  private final Provider<IRepositoryManager> provider;

  public CommentsActModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CommentsActModel get() {
    return new CommentsActModel(provider.get());
  }

  public static CommentsActModelFactory create(Provider<IRepositoryManager> provider) {
    return new CommentsActModelFactory(provider);
  }

}
