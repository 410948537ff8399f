package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new CommentsActModel from the current provider value.
 */
public final class CommentsActModelFactory implements Factory<CommentsActModel> {
  private final a_2<IRepositoryManager> provider;

  public CommentsActModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CommentsActModel get() {
    return new CommentsActModel(provider.get());
  }

  public static CommentsActModelFactory create(a_2<IRepositoryManager> provider) {
    return new CommentsActModelFactory(provider);
  }

}
