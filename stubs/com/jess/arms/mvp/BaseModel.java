// Replaces MVPArms' BaseModel (com.jess.arms.mvp): holds the repository manager for its subclass.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel, LifecycleObserver {
    public IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
