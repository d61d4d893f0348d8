package com.welbevel.acetribe

import backend.StandInBackend
import config.BaseUrlConfig
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part for the start and the tests that run the launcher: the stand-in backend, its address in the app's
 * setting, and Robolectric's media player told that every sound the app opens plays for a second.
 */
object Host {
    fun start(): StandInBackend {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val backend = StandInBackend()
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
        return backend
    }

    fun stop(backend: StandInBackend) {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }
}
