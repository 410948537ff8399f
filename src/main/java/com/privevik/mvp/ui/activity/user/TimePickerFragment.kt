/*
 * Shows a date picker dialog that opens on today's date and passes the chosen date on to whatever
 * dateSetListener holds. dateSetListener must be set before the user picks a date, or the choice
 * is dropped.
 */
package com.privevik.mvp.ui.activity.user

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val y = c.get(Calendar.YEAR)
        val m = c.get(Calendar.MONTH)
        val d = c.get(Calendar.DAY_OF_MONTH)

        // activity!! throws if the fragment is not attached to an activity.
        return DatePickerDialog(activity!!, this, y, m, d)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        dateSetListener?.onDateSet(view, year, month, dayOfMonth)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
