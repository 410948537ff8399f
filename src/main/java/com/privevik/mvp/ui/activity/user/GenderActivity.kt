/*
 * Lets the user pick a gender and one of five age groups, then go on to tag selection. The
 * companion's launch passes the earlier choices as extras, and initData reads them back to
 * preselect views. Clicks are forwarded to the presenter, which calls back into showGenderIcons,
 * setAgeSelection and setNextIcon to redraw. mPresenter is dereferenced with !!, so injection in
 * setupActivityComponent must have happened before initData or onClick run.
 */
package com.privevik.mvp.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.user.GenderComponentImpl
import app.core.mvp.contract.user.GenderView
import com.privevik.mobile.R
import com.privevik.mvp.presenter.user.GenderPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_gender.*

class GenderActivity : BaseActivity<GenderPresenter>(), GenderView, View.OnClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        GenderComponentImpl.builder().setAppComponent(appComponent).setModule(this).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_gender


    override fun killMyself() = super<GenderView>.killMyself()

    override fun hideLoading() = super<GenderView>.hideLoading()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.STRID_user_title)

        layoutMale.setOnClickListener(this)
        layoutFemale.setOnClickListener(this)

        tvAge18.setOnClickListener(this)
        tvAge1825.setOnClickListener(this)
        tvAge2635.setOnClickListener(this)
        tvAge3645.setOnClickListener(this)
        tvAge45.setOnClickListener(this)

        imgNext.setOnClickListener(this)

        // A gender of 0 means nothing is preselected; onClick uses 1 for male and 2 for female. An
        // age group of -1 likewise means no preselection.
        val initGender = intent.getIntExtra(EXTRA_GENDER, 0)
        val initAgeGroup = intent.getIntExtra(EXTRA_AGE_GROUP, -1)
        val initTags = intent.getIntArrayExtra(EXTRA_TAGS)

        when (initGender) {
            0 -> {}
            else -> mPresenter!!.selectGender(initGender)
        }

        when (initAgeGroup) {
            -1 -> {}
            else -> {
                // Each age view's tag holds the age group it stands for
                arrayOf(tvAge18, tvAge1825, tvAge2635, tvAge3645, tvAge45).forEach {
                    // Every age view needs a numeric string tag, otherwise the cast or toInt
                    // throws.
                    if ((it.tag as String).toInt() == initAgeGroup){
                        // Clicking through onClick sends the preselection down the same presenter
                        // path as a tap. For example, if tvAge2635's tag matches,
                        // selectCategory(R.id.tvAge2635, that group) is called.
                        it.performClick()
                    }
                }
            }
        }

        // initTags is null when launch was given null tag ids.
        mPresenter!!.setTagIds(initTags)
    }

    // The presenter supplies drawable resource ids for both icons, and the alphas fade each whole
    // option layout.
    override fun showGenderIcons(male: Int, alpha1: Float, female: Int, alpha2: Float) {
        imgMaleIcon.setImageDrawable(ContextCompat.getDrawable(this, male))
        imgFemaleIcon.setImageDrawable(ContextCompat.getDrawable(this, female))
        layoutMale.alpha = alpha1
        layoutFemale.alpha = alpha2
    }

    // current and last are view ids looked up with findViewById. A last of 0 means nothing was
    // highlighted before, so only current is restyled.
    override fun setAgeSelection(current: Int, last: Int) {
        findViewById<TextView>(current).setBackgroundResource(R.drawable.shape_border_round_primarily)
        findViewById<TextView>(current).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        if (last != 0) {
            findViewById<TextView>(last).setBackgroundResource(R.drawable.shape_border_round_c3)
            findViewById<TextView>(last).setTextColor(ContextCompat.getColor(this, R.color.c_3))
        }
    }

    override fun setNextIcon(drawable: Int) = imgNext.setImageDrawable(ContextCompat.getDrawable(this, drawable))

    override fun showLoading() = super<GenderView>.showLoading()

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutMale -> mPresenter!!.selectGender(1)
            R.id.layoutFemale -> mPresenter!!.selectGender(2)

            // The view id is passed so the presenter can hand it back to setAgeSelection. The tag
            // supplies the age-group value.
            R.id.tvAge18, R.id.tvAge1825, R.id.tvAge2635, R.id.tvAge3645, R.id.tvAge45 -> {
                mPresenter!!.selectCategory(v.id, (v.tag as String).toInt())
            }

            R.id.imgNext -> mPresenter!!.openTagSelection()
        }
    }

    companion object GenderLauncher {

        private const val EXTRA_GENDER = "extra_gender"
        private const val EXTRA_AGE_GROUP = "extra_age_group"
        private const val EXTRA_TAGS = "extra_tags"

        fun launch(context: Context, gender: Int, ageGroup: Int, tagIds: IntArray?) {

            val intent = Intent(context, GenderActivity::class.java)

            intent.putExtra("isInitToolbar", true)
            intent.putExtra(EXTRA_GENDER, gender)
            intent.putExtra(EXTRA_AGE_GROUP, ageGroup)
            // A null tagIds is stored as a null extra, so getIntArrayExtra returns null in
            // initData.
            intent.putExtra(EXTRA_TAGS, tagIds)

            context.startActivity(intent)
        }
    }

}
