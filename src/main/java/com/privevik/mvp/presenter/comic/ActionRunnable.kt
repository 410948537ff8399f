/*
 * Wraps a Kotlin function so it can be posted to a Handler.
 */
package com.privevik.mvp.presenter.comic

class ActionRunnable(val action: ()->Unit): Runnable {
    override fun run() {
        action.invoke()
    }
}
