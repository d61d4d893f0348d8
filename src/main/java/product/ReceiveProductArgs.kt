/*
 * Moves the single required request between this value and either a Bundle or a SavedStateHandle,
 * with no default. Both readers throw IllegalArgumentException when req is absent or stored as
 * null. toBundle and fromBundle decide at run time whether ReceiveProductReq is Parcelable or
 * Serializable, and throw UnsupportedOperationException if it is neither.
 */
package product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import java.io.Serializable

/** The arguments of userReceiveProductFragment (swap_navigation): the items to ship, `req`. */
data class ReceiveProductArgs(
    val req: ReceiveProductReq
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result.putParcelable("req", this.req as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result.putSerializable("req", this.req as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The SavedStateHandle form stores the object as it is, with no Parcelable or Serializable
        // check on this path.
        result.set("req", this.req)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveProductArgs {
            bundle.setClassLoader(ReceiveProductArgs::class.java.classLoader)
            val __req: ReceiveProductReq?
            if (bundle.containsKey("req")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
                    // Reads with the untyped Bundle.get and a cast, which accepts either form
                    // toBundle may have written.
                    @Suppress("DEPRECATION")
                    __req = bundle.get("req") as ReceiveProductReq?
                } else {
                    throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, with a message distinct from
                // the missing-key case below.
                if (__req == null) {
                    throw IllegalArgumentException("Argument \"req\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"req\" is missing and does not have an android:defaultValue")
            }
            return ReceiveProductArgs(__req)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiveProductArgs {
            val __req: ReceiveProductReq?
            if (savedStateHandle.contains("req")) {
                __req = savedStateHandle.get<ReceiveProductReq?>("req")
                if (__req == null) {
                    // Mirrors fromBundle's null rule, so either source rejects a null request the
                    // same way.
                    throw IllegalArgumentException("Argument \"req\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"req\" is missing and does not have an android:defaultValue")
            }
            return ReceiveProductArgs(__req)
        }
    }
}
