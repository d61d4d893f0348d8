/*
 * Builds the NavDirections the user box screen uses to move to other destinations. Swap product,
 * swap record and swap list wrap a fixed action id in ActionOnlyNavDirections with no arguments,
 * while default, resell and breakdown hand their optional ids to SwapOrderNavigator unchanged.
 * Receive product carries a request object, which goes into a Bundle under the key "req" only when
 * the arguments are read.
 */
package app.userbox

import android.os.Bundle
import android.os.Parcelable
import common.SwapOrderNavigator
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class UserBoxDirections {
    companion object ActionFactory {


        fun defaultAction(): NavDirections {
            return SwapOrderNavigator.defaultDirections()
        }

        fun swapProductAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userBoxFragment_to_swapProductFragment)
        }

        fun swapRecordAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userBoxFragment_to_swapRecordFragment)
        }

        fun swapListAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userBoxFragment_to_swapListFragment)
        }


        fun resellAction(resellId: String? = null): NavDirections {
            return SwapOrderNavigator.resellDirections(resellId)
        }

        /**
         * The defaults (null ids, toOrder false) go to SwapOrderNavigator as they are, so callers
         * can pass only the values they have.
         */
        fun breakdownAction(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections {
            return SwapOrderNavigator.breakdownDirections(breakdownId, orderId, toOrder)
        }

        fun receiveProductAction(req: ReceiveProductReq): NavDirections {
            return ReceiveProductAction(req)
        }
    }


    /**
     * Being a data class, two actions holding equal requests compare equal, and toString shows the
     * request.
     */
    data class ReceiveProductAction(val req: ReceiveProductReq) : NavDirections {
        override val actionId: Int
            get() = R.id.action_userBoxFragment_to_userReceiveProductFragment

        /** @suppress */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The checks look at the declared class ReceiveProductReq, not the runtime object, so
            // the same branch is taken on every read. Parcelable wins if both interfaces apply,
            // and the exception is thrown on each read only if the class implements neither.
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

        override fun toString(): String {
            return "ActionUserBoxFragmentToUserReceiveProductFragment(req=$req)"
        }
    }
}
