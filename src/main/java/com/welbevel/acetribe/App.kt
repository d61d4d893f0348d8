package com.welbevel.acetribe

import app.base2.BaseApplication
import com.blankj.utilcode.util.Utils

/**
 * The application: the shared data manager of [BaseApplication]. blankj's utils are started here, since its
 * start-up provider is not merged into this build's manifest.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
