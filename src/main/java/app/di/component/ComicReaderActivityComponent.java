/*
 * Declares injection for ComicReaderActivity. Unlike the setModule/setAppComponent builders, this
 * builder names its setters view() and appComponent() and takes a CommentView.
 */
package app.di.component;

import app.contract.CommentView;
import com.privevik.mvp.ui.activity.ComicReaderActivity;

public interface ComicReaderActivityComponent {
    void inject(ComicReaderActivity activity);

    interface ComicReaderActivityComponentBuilder{

        ComicReaderActivityComponentBuilder view(CommentView module);
        ComicReaderActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        ComicReaderActivityComponent build();
    }
}
