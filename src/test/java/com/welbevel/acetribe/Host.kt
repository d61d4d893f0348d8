package com.welbevel.acetribe

import backend.StandInBackend
import config.BaseUrlConfig
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part for the start and the tests that run the launcher: the stand-in backend, its address in the app's
 * setting, and Robolectric's media player told that every sound the app opens plays for a day: its emulated looping
 * never reaches an end, where it would restart without end on the paused main looper.
 */
object Host {
    fun start(): StandInBackend {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(86_400_000, 0) }
        val backend = StandInBackend()
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
        return backend
    }

    fun stop(backend: StandInBackend) {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }
}
