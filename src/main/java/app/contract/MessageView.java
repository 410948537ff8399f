/*
 * View contract that shows a list of messages with a clean flag, or hides them.
 */
package app.contract;

import com.privevik.mvp.model.entity.Message;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface MessageView extends IView {

    void showMessages(boolean clean, ArrayList<Message> list);

    void hideMessages();
}
