package com.welbevel.acetribe

import app.base2.BaseApplication
import app.nav2.NavActionsImpl
import com.blankj.utilcode.util.Utils
import common.OrderRouter

/**
 * The application: the shared data manager of [BaseApplication]. blankj's utils are started here, since its
 * start-up provider is not merged into this build's manifest. Screens route through [OrderRouter], which
 * hands each route to [NavActionsImpl].
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        OrderRouter.router = NavActionsImpl()
    }
}
