/*
 * Declares injection for MyMessageActivity. A builder collects a MessageView and the AppComponent
 * and yields a component with a single inject method.
 */
package app.di.component;

import app.contract.MessageView;
import com.privevik.mvp.ui.activity.MyMessageActivity;

/**
 * 我的消息
 */
public interface MyMessageActivityComponent {
    void inject(MyMessageActivity activity);

    interface MyMessageActivityComponentBuilder{

        MyMessageActivityComponentBuilder setModule(MessageView module);
        MyMessageActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyMessageActivityComponent build();
    }
}
