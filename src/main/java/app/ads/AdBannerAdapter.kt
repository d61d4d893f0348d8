/*
 * Binds each Ad in the banner to its holder's image view by loading the ad's imageUrl through
 * setUrl.
 */
package app.ads

import app.binding.adapter.setUrl
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AdBannerAdapter: BannerImageAdapter<Ad>(null) {
    override fun onBindView(holder: BannerImageHolder, data: Ad, position: Int, size: Int) {
        holder.imageView.setUrl(data.imageUrl)
    }
}
