package banner

import android.view.View
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.Banner

/** Shows [ads] in [banner]; the banner is hidden when the list is null or empty. */
fun setBanners(banner: Banner<in Ad, *>, ads: List<Ad>?) {
    banner.setDatas(ads)
    banner.visibility = if (!ads.isNullOrEmpty()) View.VISIBLE else View.GONE
}
