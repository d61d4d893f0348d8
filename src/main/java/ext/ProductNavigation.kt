package ext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import common.OrderRouter

/** Opens the detail of the mystery box [boxId]. */
fun Fragment.navigateToMysteryBox(boxId: String?) {
    findNavController().navigate(OrderRouter.toBoxDetail(boxId))
}

/** Opens the mall's detail of the product [productId]. */
fun Fragment.navigateToProduct(productId: String?) {
    findNavController().navigate(OrderRouter.toProductDetail(productId))
}
