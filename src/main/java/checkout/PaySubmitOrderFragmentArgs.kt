/*
 * Turns the order request for the confirmation screen into a navigation Bundle or SavedStateHandle
 * and back, under the key "orderInfoReq". OrderReq is an object rather than a string, so each
 * method checks at run time whether its class is Parcelable or Serializable and stores or reads it
 * that way. If it is neither, the method throws UnsupportedOperationException. Reading also needs
 * the key to be present with a non-null value.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.network.request.OrderReq
import java.io.Serializable

/** The order confirmation's argument: the order to preview (the graph's orderInfoReq). */
public data class PaySubmitOrderFragmentArgs(
  public val orderInfoReq: OrderReq
) : NavArgs {
  /**
   * The cast warning is suppressed because each cast is reached only after the run-time check
   * shows that OrderReq implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
      result.putParcelable("orderInfoReq", this.orderInfoReq as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
      result.putSerializable("orderInfoReq", this.orderInfoReq as Serializable)
    } else {
      throw UnsupportedOperationException(OrderReq::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
      result.set("orderInfoReq", this.orderInfoReq as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
      result.set("orderInfoReq", this.orderInfoReq as Serializable)
    } else {
      throw UnsupportedOperationException(OrderReq::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    /**
     * The deprecation warning is suppressed for the untyped Bundle.get used below.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PaySubmitOrderFragmentArgs {
      bundle.setClassLoader(PaySubmitOrderFragmentArgs::class.java.classLoader)
      val __orderInfoReq : OrderReq?
      if (bundle.containsKey("orderInfoReq")) {
        if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
          // Bundle.get returns what was stored in either form, so one untyped read covers both
          // cases. The cast to OrderReq? lets a null through to the check below.
          __orderInfoReq = bundle.get("orderInfoReq") as OrderReq?
        } else {
          throw UnsupportedOperationException(OrderReq::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderInfoReq == null) {
          throw IllegalArgumentException("Argument \"orderInfoReq\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderInfoReq\" is missing and does not have an android:defaultValue")
      }
      return PaySubmitOrderFragmentArgs(__orderInfoReq)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaySubmitOrderFragmentArgs {
      val __orderInfoReq : OrderReq?
      if (savedStateHandle.contains("orderInfoReq")) {
        if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
          // SavedStateHandle returns the stored object directly, so no separate read for
          // Parcelable or Serializable is needed.
          __orderInfoReq = savedStateHandle.get<OrderReq?>("orderInfoReq")
        } else {
          throw UnsupportedOperationException(OrderReq::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderInfoReq == null) {
          throw IllegalArgumentException("Argument \"orderInfoReq\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderInfoReq\" is missing and does not have an android:defaultValue")
      }
      return PaySubmitOrderFragmentArgs(__orderInfoReq)
    }
  }
}
