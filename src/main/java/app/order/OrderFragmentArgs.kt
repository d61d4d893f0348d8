/*
 * Carries the order screen's navigation arguments, an order status defaulting to 99 and an
 * optional detail id, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "orderStatus" and "detailId". Reading falls back to the defaults only for an absent key, so
 * writing an instance to either container and reading it back gives an equal instance.
 */
package app.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderStatus: Int = 99,
    val detailId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("orderStatus", this.orderStatus)
        result.putString("detailId", this.detailId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderStatus", this.orderStatus)
        result.set("detailId", this.detailId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            bundle.setClassLoader(OrderFragmentArgs::class.java.classLoader)
            val __orderStatus : Int
            if (bundle.containsKey("orderStatus")) {
                __orderStatus = bundle.getInt("orderStatus")
            } else {
                __orderStatus = 99
            }
            val __detailId : String?
            if (bundle.containsKey("detailId")) {
                // A present key may still hold null, which detailId accepts.
                __detailId = bundle.getString("detailId")
            } else {
                __detailId = null
            }
            return OrderFragmentArgs(__orderStatus, __detailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            val __orderStatus : Int?
            if (savedStateHandle.contains("orderStatus")) {
                __orderStatus = savedStateHandle["orderStatus"]
                // orderStatus is a non-null Int, so a key that exists with a null value is
                // rejected rather than replaced by 99.
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" of type integer does not support null values")
                }
            } else {
                __orderStatus = 99
            }
            val __detailId : String?
            if (savedStateHandle.contains("detailId")) {
                __detailId = savedStateHandle["detailId"]
            } else {
                __detailId = null
            }
            return OrderFragmentArgs(__orderStatus, __detailId)
        }
    }
}
