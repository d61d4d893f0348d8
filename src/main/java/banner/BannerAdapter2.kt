/*
 * Fills each banner slide by handing the Ad's imageUrl and the holder's image view to
 * BindingAdapters.setUrl.
 */
package banner

import app.binding.adapter.BindingAdapters
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Passes null to the base adapter as its initial data list.
 */
class BannerAdapter2() : BannerImageAdapter<Ad>(null) {
    override fun onBindView(holder: BannerImageHolder, data: Ad, position: Int, size: Int) {
        val imageView = holder.imageView
        BindingAdapters.setUrl(imageView, data.imageUrl)
    }
}
