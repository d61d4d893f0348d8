/*
 * Stand-in for Umeng share's result listener (com.umeng.socialize.UMShareListener), which no registry here serves:
 * the four answers the app's listener takes (com/welbevel/acetribe/share/BoxShareFragment.kt).
 */
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)

    fun onResult(platform: SHARE_MEDIA)

    fun onError(platform: SHARE_MEDIA, t: Throwable)

    fun onCancel(platform: SHARE_MEDIA)
}
