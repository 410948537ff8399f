package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class MyMessageActModelFactory implements Factory<MyMessageActModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyMessageActModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyMessageActModel get() {
    return new MyMessageActModel(repositoryManagerProvider.get());
  }

  public static MyMessageActModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyMessageActModelFactory(repositoryManagerProvider);
  }
}
