/*
 * Declares injection for MyCommentsActivity. Its builder takes a CommentReplyView and the
 * AppComponent through setModule and setAppComponent, then build().
 */
package app.di.component;

import app.contract.CommentReplyView;
import com.privevik.mvp.ui.activity.MyCommentsActivity;

/**
 * 我的评论
 */
public interface MyCommentsActivityComponent {
    void inject(MyCommentsActivity activity);

    interface MyCommentsActivityComponentBuilder{

        MyCommentsActivityComponentBuilder setModule(CommentReplyView module);
        MyCommentsActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyCommentsActivityComponent build();
    }
}
