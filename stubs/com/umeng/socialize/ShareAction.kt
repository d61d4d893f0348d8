/*
 * Stand-in for Umeng share's share builder (com.umeng.socialize.ShareAction), which no registry here serves, and for
 * the platform app it hands over to, which can't be had here. share() keeps what was shared in [shared], where a test
 * reads it, and answers the listener as the platform would after a share that went through: onStart at once, then
 * onResult once the main thread runs again.
 */
package com.umeng.socialize

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareAction(activity: Activity) {
    var platform: SHARE_MEDIA? = null
        private set
    var media: UMImage? = null
        private set
    private var callback: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { this.platform = platform }

    fun withMedia(media: UMImage): ShareAction = apply { this.media = media }

    fun setCallback(callback: UMShareListener): ShareAction = apply { this.callback = callback }

    fun share() {
        val platform = checkNotNull(platform)
        shared.add(this)
        callback?.onStart(platform)
        Handler(Looper.getMainLooper()).post { callback?.onResult(platform) }
    }

    companion object {
        /** Every share so far, oldest first. */
        val shared: MutableList<ShareAction> = mutableListOf()
    }
}
