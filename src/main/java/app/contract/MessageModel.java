/*
 * Model contract for messages: it pages by last message id and count, and it loads a message
 * status.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.MyMessageRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageModel extends IModel {
    Observable<MyMessageRep> loadMessagePage(int lastMessageId, int count);
    Observable<BaseResponse> loadMessageStatus();
}
