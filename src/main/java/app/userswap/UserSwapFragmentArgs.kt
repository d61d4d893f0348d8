/*
 * Turns the optional swap order id into a navigation Bundle or SavedStateHandle and back, always
 * under the key "orderId". A null id is written as a null entry. On reading, a missing key gives
 * null instead of failing, so the screen can open with no order.
 */
package app.userswap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the graph's userSwapFragment (swap_order_navigation's start): the swap order to
 * open at once, if any.
 */
data class UserSwapFragmentArgs(
    val orderId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserSwapFragmentArgs {
            bundle.setClassLoader(UserSwapFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give null here, and no exception is thrown.
            return UserSwapFragmentArgs(if (bundle.containsKey("orderId")) bundle.getString("orderId") else null)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserSwapFragmentArgs =
            UserSwapFragmentArgs(if (savedStateHandle.contains("orderId")) savedStateHandle["orderId"] else null)
    }
}
