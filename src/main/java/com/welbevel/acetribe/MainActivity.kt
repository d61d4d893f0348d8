package com.welbevel.acetribe

import android.os.Bundle
import app.base2.BaseApplication
import app.navigation2.AppBarNavActivity
import app.ui.policy.PrivacyPolicyDialog

/**
 * The launcher: hosts the app graph, with the main tabs as the only top-level destination.
 * Remembers the privacy policy once the dialog reports it accepted.
 */
class MainActivity : AppBarNavActivity(R.navigation.main_navigation, setOf(R.id.mainFragment)) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        navHost.childFragmentManager.setFragmentResultListener(
            PrivacyPolicyDialog.RESULT_KEY, this
        ) { _, result ->
            if (result.getBoolean(PrivacyPolicyDialog.RESULT_KEY)) {
                (application as BaseApplication).dataManager.localStore.markPolicyAccepted()
            }
        }
    }
}
