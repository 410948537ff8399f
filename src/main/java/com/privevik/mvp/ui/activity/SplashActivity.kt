package com.privevik.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.GenericTransitionOptions
import com.privevik.mobile.R
import com.privevik.mvp.presenter.SplashPresenter
import com.jess.arms.a.a.a_2
import com.jess.arms.base.d_2
import com.jess.arms.http.imageloader.glide.c_2
import com.jess.arms.http.imageloader.glide.f_2
import com.jess.arms.http.imageloader.glide.o
import com.jess.arms.mvp.g
import app.contract.LoginView
import app.di.component.DaggerSplashActComponent
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : d_2<SplashPresenter>(), LoginView, View.OnClickListener {

    override fun a() {
        g.b(this)
    }

    override fun a(savedInstanceState: Bundle?) {
        tvSkip.setOnClickListener(this)
        imgCover.setOnClickListener(this)
        // Login is requested only after both click listeners are set; if the presenter was not
        // injected, nothing is requested.
        s_2?.requestLogin()
    }

    override fun a(appComponent: a_2) {
        DaggerSplashActComponent.builder().setAppComponent(appComponent).setModule(this).build()
                .inject(this)
    }

    override fun showError(message: String) {

    }

    override fun b(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun b() {
        g.a(this)
    }

    override fun showSplashImage(url: String) {
        f_2.a(this)
            .load(c_2.a.a(url))
            .transition(GenericTransitionOptions.with(R.anim.fade_in))
            .a(R.drawable.placeholder_loading_1)
            .into(imgCover)
    }

    override fun d() {
        g.c(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showLoginSuccess() {
        tvSkip.visibility = View.GONE
    }

    // The logo and cover swap visibility at once while their fade animations run over the same
    // span, so the cover fades in as the logo fades out.
    override fun showLoading() {
        layoutLogo.visibility = View.GONE
        layoutCover.visibility = View.VISIBLE
        layoutLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_2500))
        layoutCover.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_2500))
        f_2.a(this)
                .load(R.mipmap.ic_launcher)
                .apply(o.a(this, 10))
                .into(imgLauncher)
    }

    // Back presses are swallowed so the splash cannot be left until it moves on to the main screen
    // or is finished.
    override fun onBackPressed() {
        // 启动页屏蔽返回键
    }

    // Ending the loading state here means leaving the splash: the main screen is started and this
    // activity is finished, so it is not kept on the back stack.
    override fun hideLoading() {
        MainActivity.start(this)
        finish()
    }

    // Skip hides itself, calls the presenter, then opens the main screen and finishes; tapping the
    // cover instead leaves navigation to the presenter.
    override fun onClick(v: View) {
        if (v == tvSkip) {
            showLoginSuccess()
            s_2?.l()
            hideLoading()
        } else if (v == imgCover) {
            s_2?.jumpToMain()
        }
    }

    // Running animations are cleared before the base teardown so they stop with the activity.
    override fun onDestroy() {
        layoutLogo.clearAnimation()
        layoutCover.clearAnimation()
        super.onDestroy()
    }
}
