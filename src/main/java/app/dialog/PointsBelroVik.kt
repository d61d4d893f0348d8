/*
 * Opens the points specification dialog with a flag for whether exchange is supported, and backs
 * it with a ProductViewModel shared across the points_mall_navigation graph. On the "WangPai"
 * channel the flag decides whether the decrease button, label, spec icon and price are shown. On
 * other channels these views stay as the parent dialog set them.
 */
package app.dialog

import config.BaseUrlConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.PointsSpecificationDialog
import pb.ProductViewModel
import app.ui.ext.createDataFactoryOf

class PointsBelroVik : PointsSpecificationDialog() {

    companion object {

        const val KEY_SUPPORT_EXCHANGE = "PointsBelroVik_key_support_exchange"
        fun show(fm: FragmentManager, supportExchange: Boolean = false) {
            val dialog = PointsBelroVik()
            val bundle = Bundle()
            bundle.putBoolean(KEY_SUPPORT_EXCHANGE, supportExchange)
            dialog.arguments = bundle
            dialog.show(fm, "PointsBelroVik")
        }
    }

    private var supportExchange = false

    /**
     * Scoped to the nav graph's back stack entry, so fragments within that graph get the same
     * instance.
     */
    private val productViewModel by navGraphViewModels<ProductViewModel>(R.id.points_mall_navigation) {
        createDataFactoryOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean already yields false for a missing key; the elvis covers a dialog created
        // without arguments.
        supportExchange = arguments?.getBoolean(KEY_SUPPORT_EXCHANGE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (BaseUrlConfig.channel == "WangPai") {
            // With supportExchange false, the decrease button becomes GONE and frees its space,
            // while the next three views become INVISIBLE and keep theirs.
            getBinding().buttonDecrease.visibility = if(supportExchange) View.VISIBLE else View.GONE
            getBinding().textLabel.visibility = if(supportExchange) View.VISIBLE else View.INVISIBLE
            getBinding().iconSpec.visibility = if(supportExchange) View.VISIBLE else View.INVISIBLE
            getBinding().textPrice.visibility = if(supportExchange) View.VISIBLE else View.INVISIBLE
        }
    }

    override val viewModel: ProductViewModel
        get() = productViewModel
}
