package com.welbevel.acetribe

import app.base2.BaseApplication

/** The application: the shared data manager of [BaseApplication], nothing more. */
class App : BaseApplication()
