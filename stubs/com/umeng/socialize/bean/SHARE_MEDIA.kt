/*
 * Stand-in for Umeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which no registry here serves:
 * only the platforms the app shares to (com/welbevel/acetribe/share/BoxShareFragment.kt).
 */
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
}
