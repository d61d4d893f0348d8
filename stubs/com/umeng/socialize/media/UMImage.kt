/*
 * Stand-in for Umeng share's image media (com.umeng.socialize.media.UMImage), which no registry here serves: an
 * image given by its URL, kept as given.
 */
package com.umeng.socialize.media

import android.content.Context

class UMImage(context: Context, val imageUrl: String)
