package app.comics.mvp.contract.account;

import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the expenses record list.
 */
public interface ExpensesRecordContract extends IModel {

    /**
     * One call returns the whole list; it takes no page or month argument.
     */
    Observable<ExpensesRecordResp> fetchExpensesRecords();
}
