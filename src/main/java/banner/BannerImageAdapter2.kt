package banner

import app.binding.adapter.BindingAdapters
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * A product's picture banner: one page per picture URL, loaded through the shared binding helper.
 */
class BannerImageAdapter2 : BannerImageAdapter<String>(null) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        BindingAdapters.setUrl(holder.imageView, data)
    }
}
