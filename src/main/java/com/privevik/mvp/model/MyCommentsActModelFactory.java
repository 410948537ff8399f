package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class MyCommentsActModelFactory implements Factory<MyCommentsActModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyCommentsActModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyCommentsActModel get() {
    return new MyCommentsActModel(repositoryManagerProvider.get());
  }

  public static MyCommentsActModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyCommentsActModelFactory(repositoryManagerProvider);
  }
}
