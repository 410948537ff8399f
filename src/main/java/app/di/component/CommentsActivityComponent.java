/*
 * Declares injection for CommentsActivity. A builder with view(CommentListView) and appComponent()
 * setters produces the component that fills the activity.
 */
package app.di.component;

import app.contract.CommentListView;
import com.privevik.mvp.ui.activity.CommentsActivity;

/**
 * 评论列表
 */
public interface CommentsActivityComponent {
    void inject(CommentsActivity activity);

    interface CommentsActivityComponentBuilder{

        CommentsActivityComponentBuilder view(CommentListView module);
        CommentsActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CommentsActivityComponent build();
    }
}
