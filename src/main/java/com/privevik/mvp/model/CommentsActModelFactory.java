package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new CommentsActModel from the current provider value.
 */
public final class CommentsActModelFactory implements Factory<CommentsActModel> {
  private final Provider<l> provider;

  public CommentsActModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public CommentsActModel get() {
    return new CommentsActModel(provider.get());
  }

  public static CommentsActModelFactory create(Provider<l> provider) {
    return new CommentsActModelFactory(provider);
  }

}
