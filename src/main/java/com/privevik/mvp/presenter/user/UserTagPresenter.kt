/*
 * Keeps the set of chosen tag types for a profile step, builds the fixed list of tags on show, and
 * sends the choice together with gender and age group. Earlier choices arrive through
 * addSelectedTypes, which should run before populateTags so that the tags' check flags reflect
 * them. Each tag click then adds or removes a type and refreshes the done icon. A click on the
 * done control sends a comma-joined list of types and passes a TagUpdateConsumer bound to this
 * presenter along with it.
 */
package com.privevik.mvp.presenter.user

import android.view.View
import app.core.mvp.contract.user.UserTagModel
import app.core.mvp.contract.user.UserTagView
import com.privevik.mobile.R
import com.privevik.mvp.ui.widget.tagview.TagItem
import com.privevik.mvp.ui.widget.tagview.TagView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.jess.arms.mvp.BasePresenter

class UserTagPresenter(modelArg: UserTagModel, viewArg: UserTagView) :
    BasePresenter<UserTagModel, UserTagView>(modelArg, viewArg),
    TagView.TagClickListener<TagItem>,
    View.OnClickListener {

    private val userTagModel = mModel
    private val userTagView = mRootView
    private var ageGroup: Int = 0
    private var gender: Int = 0
    /**
     * A set, so a type picked twice is stored once. mutableSetOf keeps insertion order, which
     * fixes the order of the ids that are sent.
     */
    private val selectedTypes: MutableSet<Int> = mutableSetOf()
    private val tagItems: MutableList<TagItem> = mutableListOf()

    companion object {
        @JvmStatic
        fun viewOf(presenter: UserTagPresenter): UserTagView {
            return presenter.mRootView
        }
    }

    override fun onTagClick(item: TagItem) {
        // Reads the item's check flag as it stands when the call arrives, so the set follows the
        // state shown on the tag.
        if (item.check) {
            selectedTypes.add(item.type)
        } else {
            selectedTypes.remove(item.type)
        }
        updateDoneButton()
    }

    private fun updateDoneButton() {
        // Done looks enabled only while at least one type is chosen. Types added through
        // addSelectedTypes do not refresh it.
        if (selectedTypes.size == 0) {
            mRootView.setDoneIcon(R.drawable.icon_tag_done_disable)
        } else {
            mRootView.setDoneIcon(R.drawable.icon_tag_done)
        }
    }

    fun setAgeGroup(ageGroup: Int) {
        this.ageGroup = ageGroup
    }

    fun addSelectedTypes(typeArray: IntArray?) {
        // A null array means there is no earlier choice and is ignored, and duplicates collapse in
        // the set.
        typeArray?.forEach {
            selectedTypes.add(it)
        }
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes show up here too.
     */
    fun getTagItems(): MutableList<TagItem> {
        return tagItems
    }

    fun populateTags() {
        // Each TagItem takes the type id kept in selectedTypes, a label, and the checked and
        // unchecked icons. The list is not cleared first, so a second call appends all 15 tags
        // again.
        tagItems.add(
            TagItem(
                3,
                "Adventure",
                R.drawable.icon_tag_adventure_check,
                R.drawable.icon_tag_adventure_uncheck
            )
        )
        tagItems.add(
            TagItem(
                4,
                "Modern",
                R.drawable.icon_tag_modern_checked,
                R.drawable.icon_tag_modern_uncheck
            )
        )
        tagItems.add(
            TagItem(
                7,
                "Time Travel",
                R.drawable.icon_tag_time_travel_checked,
                R.drawable.icon_tag_time_travel_unchecked
            )
        )
        tagItems.add(
            TagItem(
                8,
                "Fantasy",
                R.drawable.icon_tag_fantasy_checked,
                R.drawable.icon_tag_fantasy_uncheck
            )
        )
        tagItems.add(
            TagItem(
                9,
                "Romance",
                R.drawable.icon_tag_romance_check,
                R.drawable.icon_tag_romance_uncheck
            )
        )
        tagItems.add(
            TagItem(
                10,
                "SCI-FI",
                R.drawable.icon_tag_sci_fi_checked,
                R.drawable.icon_tag_sci_fi_uncheck
            )
        )
        tagItems.add(
            TagItem(
                15,
                "Action",
                R.drawable.icon_tag_action_checked,
                R.drawable.icon_tag_action_uncheck
            )
        )
        tagItems.add(
            TagItem(
                17,
                "UnderWorld",
                R.drawable.icon_tag_underworld_check,
                R.drawable.icon_tag_underworld_uncheck
            )
        )
        tagItems.add(
            TagItem(
                18,
                "Hot-Blooded",
                R.drawable.icon_tag_hot_blooded_checked,
                R.drawable.icon_tag_hot_blooded_uncheck
            )
        )
        tagItems.add(
            TagItem(
                19,
                "School Life",
                R.drawable.icon_tag_school_life_checked,
                R.drawable.icon_tag_school_life_unchecked
            )
        )
        tagItems.add(
            TagItem(
                20,
                "Detective",
                R.drawable.icon_tag_detective_checked,
                R.drawable.icon_tag_detective_uncheck
            )
        )
        tagItems.add(
            TagItem(
                21,
                "Horror",
                R.drawable.icon_tag_horror_check,
                R.drawable.icon_tag_horror_uncheck
            )
        )
        tagItems.add(
            TagItem(
                24,
                "Drama",
                R.drawable.icon_tag_drama_checked,
                R.drawable.icon_tag_drama_uncheck
            )
        )
        tagItems.add(
            TagItem(
                26,
                "Myth",
                R.drawable.icon_tag_myth_checked,
                R.drawable.icon_tag_myth_unchecked
            )
        )
        tagItems.add(
            TagItem(
                29,
                "Inspire",
                R.drawable.icon_tag_inspire_checked,
                R.drawable.icon_tag_inspire_unchecked
            )
        )
        // Pre-checks each tag whose type is already chosen; for example, with selectedTypes {4,
        // 21}, Modern and Horror start checked.
        tagItems.forEach { tag ->
            tag.check = selectedTypes.contains(tag.type)
        }
    }

    @Instrumented
    override fun onClick(view: View?) {
        // Reports the click to VdsAgent first. The view id is never checked, so any view using
        // this listener counts as the done control.
        VdsAgent.onClick(this, view)
        // Sending is skipped when nothing is picked, or when the gender or age group was never set
        // (still 0).
        if (selectedTypes.size == 0) {
            return
        }
        if (ageGroup == 0 || gender == 0) {
            return
        }
        submitTags()
    }

    private fun submitTags() {
        // Builds, for example, "3,15,21," from {3, 15, 21}, and the substring below drops the
        // trailing comma to give "3,15,21". The onClick guard keeps the set non-empty, because an
        // empty string would make substring(0, -1) throw.
        val typeParam = buildString {
            selectedTypes.forEach {
                append(it).append(',')
            }
        }
        a(
            "update user info", mModel.saveUserTags(
                gender, ageGroup, typeParam.substring(0, typeParam.length - 1)
            ), TagUpdateConsumer(this), null
        )
    }
}
