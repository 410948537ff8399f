// Replaces MVPArms' IModel (com.jess.arms.mvp), written from the project's calls.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
