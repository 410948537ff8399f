package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new CommentDetailActModel from the current provider value.
 */
public final class CommentDetailActModelFactory implements Factory<CommentDetailActModel> {
  private final a_2<IRepositoryManager> provider;

  public CommentDetailActModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CommentDetailActModel get() {
    return new CommentDetailActModel(provider.get());
  }

  public static CommentDetailActModelFactory create(a_2<IRepositoryManager> provider) {
    return new CommentDetailActModelFactory(provider);
  }

}
