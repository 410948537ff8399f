/*
 * Tracks a gender and an age choice, updating the icons and the next button as each one changes,
 * and moves on to tag selection once both are chosen. A value of 0 in gender or selectedIndex
 * means that choice has not been made yet. The view must be a FragmentActivity, because
 * openTagSelection casts it to one.
 */
package com.privevik.mvp.presenter.user

import androidx.fragment.app.FragmentActivity
import app.core.mvp.contract.user.GenderModel
import app.core.mvp.contract.user.GenderView
import com.privevik.mobile.R
import com.privevik.mvp.ui.activity.user.UserTagActivity
import com.jess.arms.mvp.BasePresenter

class GenderPresenter(modelArg: GenderModel, viewArg: GenderView) :
    BasePresenter<GenderModel, GenderView>(modelArg, viewArg) {
    private val genderModel = mModel
    private val genderView = mRootView
    private var gender: Int = 0
    private var category: Int = 0
    private var selectedIndex: Int = 0
    private var tagIds: IntArray? = null

    fun selectGender(g: Int) {
        gender = g
        // Only 1 highlights male; any other value highlights female, and the icon that was not
        // chosen is dimmed to 0.3 alpha.
        if (g == 1) {
            mRootView.showGenderIcons(
                R.drawable.icon_gender_male_checked,
                1.0f,
                R.drawable.icon_gender_female_unchecked,
                0.3f
            )
        } else {
            mRootView.showGenderIcons(
                R.drawable.icon_gender_male_unchecked,
                0.3f,
                R.drawable.icon_gender_female_checked,
                1.0f
            )
        }
        updateNextButton()
    }

    fun selectCategory(index: Int, cat: Int) {
        // The second argument is the index to clear: the previous one, or 0 when the same index is
        // tapped again. For example, moving from 2 to 3 calls setAgeSelection(3, 2).
        mRootView.setAgeSelection(index, if (index == selectedIndex) 0 else selectedIndex)
        selectedIndex = index
        this.category = cat
        updateNextButton()
    }

    private fun updateNextButton() {
        when {
            gender == 0 || selectedIndex == 0 -> {
                mRootView.setNextIcon(R.drawable.icon_gender_next_disable)
            }
            else -> {
                mRootView.setNextIcon(R.drawable.icon_gender_next)
            }
        }
    }

    fun openTagSelection() {
        if (gender == 0 || selectedIndex == 0) {
            return
        }
        // Passes category rather than the index, together with tagIds, which may still be null,
        // and then closes the current screen with a back press.
        UserTagActivity.start(mRootView as FragmentActivity, gender, category, tagIds)
        (mRootView as FragmentActivity).onBackPressed()
    }

    fun setTagIds(ids: IntArray?) {
        this.tagIds = ids
    }
}
