/*
 * Hosts the launch screen: initData wires the skip and cover clicks and asks the presenter to log
 * in, and the presenter drives the screen through the LoginView callbacks. showLoading cross-fades
 * the logo layout into the cover layout, showSplashImage fades the cover image in, and hideLoading
 * ends the splash by opening MainActivity and finishing. Skip and cover clicks either leave at
 * once or hand navigation to the presenter.
 */
package com.privevik.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.GenericTransitionOptions
import com.privevik.mobile.R
import com.privevik.mvp.presenter.SplashPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import com.jess.arms.http.imageloader.glide.c_2
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.http.imageloader.glide.o
import app.contract.LoginView
import app.di.component.DaggerSplashActComponent
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity<SplashPresenter>(), LoginView, View.OnClickListener {

    override fun killMyself() {
        // Uses the LoginView interface's own killMyself rather than the base activity's version.
        super<LoginView>.killMyself()
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvSkip.setOnClickListener(this)
        imgCover.setOnClickListener(this)
        // Called after both listeners are set, so a tap is handled even while the login request is
        // still running.
        mPresenter?.requestLogin()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashActComponent.builder().setAppComponent(appComponent).setModule(this).build()
                .inject(this)
    }

    override fun showError(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun showSplashImage(url: String) {
        GlideArms.with(this)
            .load(c_2.a.a(url))
            .transition(GenericTransitionOptions.with(R.anim.fade_in))
            .error(R.drawable.placeholder_loading_1)
            .into(imgCover)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showLoginSuccess() {
        tvSkip.visibility = View.GONE
    }

    override fun showLoading() {
        layoutLogo.visibility = View.GONE
        layoutCover.visibility = View.VISIBLE
        // The visibilities are switched at once, and the animations only run the 2500-named fades
        // on top of that switch.
        layoutLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_2500))
        layoutCover.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_2500))
        GlideArms.with(this)
                .load(R.mipmap.ic_launcher)
                .apply(o.a(this, 10))
                .into(imgLauncher)
    }

    // super is never called, so the Back key cannot close the splash screen.
    override fun onBackPressed() {
        // 启动页屏蔽返回键
    }

    override fun hideLoading() {
        // This is the single exit point: the skip button and any presenter that calls hideLoading
        // both open MainActivity here and then finish the splash.
        MainActivity.start(this)
        finish()
    }

    override fun onClick(v: View) {
        if (v == tvSkip) {
            showLoginSuccess()
            // This runs before hideLoading, so the presenter's pending work is handled before the
            // activity finishes.
            mPresenter?.unDispose()
            hideLoading()
        } else if (v == imgCover) {
            mPresenter?.jumpToMain()
        }
    }

    override fun onDestroy() {
        // Running animations are cleared before super.onDestroy, so none keeps running on the
        // destroyed views.
        layoutLogo.clearAnimation()
        layoutCover.clearAnimation()
        super.onDestroy()
    }
}
