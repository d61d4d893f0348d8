/*
 * Holds the two navigation arguments for an order screen: a numeric order status and an optional
 * detail id. They are written to and read from either a Bundle or a SavedStateHandle under the
 * keys "orderStatus" and "detailId". A missing key falls back to -1 or null on every path,
 * matching the constructor defaults. A round trip through either container therefore returns equal
 * args.
 */
package order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderStatus: Int = -1,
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
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __orderStatus : Int
            // getInt alone would also return 0 for a missing key, so the key is checked first to
            // keep the -1 default.
            if (bundle.containsKey("orderStatus")) {
                __orderStatus = bundle.getInt("orderStatus")
            } else {
                __orderStatus = -1
            }
            val __detailId : String?
            if (bundle.containsKey("detailId")) {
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
                // A handle can hold an explicit null under this key. Because the status is a
                // non-null Int, that null is rejected with an exception rather than replaced by
                // -1.
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" of type integer does not support null values")
                }
            } else {
                __orderStatus = -1
            }
            val __detailId : String?
            if (savedStateHandle.contains("detailId")) {
                // detailId is nullable, so a stored null is accepted as it is.
                __detailId = savedStateHandle["detailId"]
            } else {
                __detailId = null
            }
            return OrderFragmentArgs(__orderStatus, __detailId)
        }
    }
}
