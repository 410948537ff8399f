package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingActModelFactory implements Factory<SettingActModel> {
  private final Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public SettingActModelFactory(Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingActModel get() {
    return new SettingActModel(repositoryManagerProvider.get());
  }

  public static SettingActModelFactory create(Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new SettingActModelFactory(repositoryManagerProvider);
  }
}
