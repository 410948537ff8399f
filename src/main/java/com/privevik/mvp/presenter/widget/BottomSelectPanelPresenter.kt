/*
 * Drives a bottom panel with a select-all toggle and a function action, taking their state from an
 * optional data source and reporting taps to an optional listener. bind supplies both and redraws,
 * and restoreState reloads the select-all state from the data source. With no data source bound,
 * the panel is selectable and the function shows as checked.
 */
package com.privevik.mvp.presenter.widget

import android.view.View
import app.core.mvp.contract.widget.BottomSelectModel
import app.core.mvp.contract.widget.BottomSelectView
import com.privevik.mobile.R
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.jess.arms.mvp.BasePresenter

class BottomSelectPanelPresenter(modelArg: BottomSelectModel, viewArg: BottomSelectView) :
    BasePresenter<BottomSelectModel, BottomSelectView>(modelArg, viewArg),
    View.OnClickListener {

    private val bottomSelectModel = mModel
    private val bottomSelectView = mRootView

    private var options: BottomSelectPanelFragment.PanelDataSource? = null
    private var listener: BottomSelectPanelFragment.PanelListener? = null
    private var checked: Boolean = false
    /**
     * Falls back to isSelectable, which is itself true when there are no options, so an unbound
     * panel draws the function in txt_light.
     */
    private val isFunctionChecked: Boolean
        get() = options?.isFunctionEnabled() ?: isSelectable
    private val isSelectable: Boolean
        get() = options?.isFunctionChecked() ?: true

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // While the panel is not selectable, both the select-all tap and the function tap are
        // ignored.
        if (!isSelectable) {
            return
        }
        when (v.id) {
            R.id.layoutAll -> {
                toggleChecked()
                listener?.onSelectAllChanged(checked)
            }
            R.id.layoutFunAction -> {
                listener?.onFunctionClick()
            }
        }
    }

    private fun updateIcons() {
        val checkIcon = if (isSelectable && checked) {
            R.drawable.icon_radio_check
        } else {
            R.drawable.icon_radio_uncheck
        }
        val funColorId = if (isFunctionChecked) {
            R.color.txt_light
        } else {
            R.color.c_4
        }
        mRootView.showPanelState(checkIcon, funColorId)
    }

    fun bind(
        dataSource: BottomSelectPanelFragment.PanelDataSource?,
        l: BottomSelectPanelFragment.PanelListener?
    ) {
        this.options = dataSource
        listener = l
        updateIcons()
    }

    private fun toggleChecked() {
        // Forced to false whenever the panel is not selectable, so the listener then receives
        // false.
        checked = isSelectable && !checked
        updateIcons()
    }

    fun restoreState() {
        // When the panel is not selectable, the stored flag is left as it is, but updateIcons
        // still draws it unchecked.
        if (isSelectable) {
            options?.let { checked = it.isAllSelected() }
        }
        updateIcons()
    }

}
