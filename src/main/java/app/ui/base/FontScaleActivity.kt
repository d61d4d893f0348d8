/*
 * Activity base that keeps text at the default size by resetting its resources' configuration
 * whenever the font scale read back is not 1.
 */
package app.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity

// 固定默认字体缩放比例的 Activity。
open class FontScaleActivity : AppCompatActivity() {

    override fun getResources(): Resources {
        // 系统字体缩放不为 1 时恢复为默认配置
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            // The new Configuration holds defaults for every field, not only fontScale. The check
            // reruns on every getResources call.
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

}
