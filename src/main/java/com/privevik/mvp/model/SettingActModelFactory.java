package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class SettingActModelFactory implements Factory<SettingActModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SettingActModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingActModel get() {
    return new SettingActModel(repositoryManagerProvider.get());
  }

  public static SettingActModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SettingActModelFactory(repositoryManagerProvider);
  }
}
