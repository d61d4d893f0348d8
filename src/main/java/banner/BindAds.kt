package banner

import android.view.View
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.Banner

/**
 * Shows the ads of a slot in the banner; with none the banner is hidden.
 */
fun Banner<*, *>.bindAds(ads: List<Ad>?) {
    @Suppress("UNCHECKED_CAST")
    (this as Banner<Ad, *>).setDatas(ads)
    visibility = if (ads.isNullOrEmpty()) View.GONE else View.VISIBLE
}
