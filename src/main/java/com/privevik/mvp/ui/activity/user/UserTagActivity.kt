/*
 * Screen for choosing user tags. The launcher packs gender, age and the selected tag ids into the
 * intent, and initData hands them to the presenter, which builds the tag items shown in tagView.
 * The presenter also receives clicks on the tags and on the done image, and it calls setDoneIcon
 * to swap that image. initData relies on mPresenter having been injected in
 * setupActivityComponent.
 */
package com.privevik.mvp.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.core.mvp.contract.user.UserTagView
import app.di.user.UserTagComponentImpl
import com.privevik.mobile.R
import com.privevik.mvp.presenter.user.UserTagPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_user_tag.*

class UserTagActivity: BaseActivity<UserTagPresenter>(), UserTagView {
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = UserTagComponentImpl.builder()
        builder.setAppComponent(appComponent)
        builder.setModule(this)
        builder.build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_tag
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.setTitle(R.string.STRID_tag_title)

        // A missing age or gender extra defaults to 0; a missing tag array arrives as null.
        mPresenter!!.setAgeGroup(intent.getIntExtra("extra_age", 0))
        mPresenter!!.setGender(intent.getIntExtra("extra_gender", 0))
        mPresenter!!.addSelectedTypes(intent.getIntArrayExtra("extra_tags"))
        mPresenter!!.populateTags()

        tagView.setClickListener(mPresenter!!)

        imgDone.setOnClickListener(mPresenter!!)

        // The tags are read after populateTags has built them, and TagNameTransform supplies each
        // label.
        tagView.setTags(mPresenter!!.getTagItems(), TagNameTransform())
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setDoneIcon(resId: Int) {
        imgDone.setImageDrawable(ContextCompat.getDrawable(this, resId))
    }

    companion object UserTagLauncher {
        fun start(context: Context, gender: Int, age: Int, tags: IntArray?) {
            val intent = Intent(context, UserTagActivity::class.java)
            // These keys must match the ones read in initData.
            intent.putExtra("extra_gender", gender)
            intent.putExtra("extra_age", age)
            intent.putExtra("extra_tags", tags)
            intent.putExtra("isInitToolbar", true)
            context.startActivity(intent)
        }
    }
}
