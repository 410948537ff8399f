/*
 * Declares injection for CommentDetailActivity. Its builder uses view() for a CommentDetailView
 * and appComponent() for the shared component, then build() returns the injector.
 */
package app.di.component;

import app.contract.CommentDetailView;
import com.privevik.mvp.ui.activity.CommentDetailActivity;

/**
 * 评论详情
 */
public interface CommentDetailActivityComponent {
    void inject(CommentDetailActivity activity);

    interface CommentDetailActivityComponentBuilder{

        CommentDetailActivityComponentBuilder view(CommentDetailView module);
        CommentDetailActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CommentDetailActivityComponent build();
    }
}
