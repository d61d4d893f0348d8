/*
 * Holds the four arguments of the user box screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys position, origin, toSwapList and toSwapRecord. A missing key
 * falls back to 0, null, false and false. When reading a SavedStateHandle, a present but null
 * value is rejected for the three primitive arguments, while a null origin simply yields null.
 * Writing always stores all four keys.
 */
package app.userbox

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melnorel.dxrepository.data.network.request.SwapReq.Origin
import androidx.navigation.NavArgs

data class UserBoxFragmentArgs(
        val position: Int = 0,
        val origin: Array<Origin>? = null,
        val toSwapList: Boolean = false,
        val toSwapRecord: Boolean = false
) : NavArgs {

    /** @suppress */
    companion object ArgsLoader {


        @JvmStatic
        fun fromBundle(bundle: Bundle): UserBoxFragmentArgs {
            // Setting the class loader lets the Origin parcelables in the array be unmarshalled
            // with the app's classes.
            bundle.classLoader = UserBoxFragmentArgs::class.java.classLoader

            val _position = if (bundle.containsKey("position")) bundle.getInt("position") else 0
            val _origin = if (bundle.containsKey("origin")) {
                // Each element is cast to Origin, so an array holding any other Parcelable throws
                // ClassCastException here.
                val parcels = bundle.getParcelableArray("origin")
                parcels?.map { it as Origin }?.toTypedArray()
            } else null
            val _toSwapList = if (bundle.containsKey("toSwapList")) bundle.getBoolean("toSwapList") else false
            val _toSwapRecord = if (bundle.containsKey("toSwapRecord")) bundle.getBoolean("toSwapRecord") else false

            return UserBoxFragmentArgs(_position, _origin, _toSwapList, _toSwapRecord)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserBoxFragmentArgs {

            // For example, a handle with no "position" key gives 0, and one mapping "position" to
            // null throws IllegalArgumentException.
            val _position = if (savedStateHandle.contains("position")) {
                savedStateHandle.get<Int>("position") ?: throw IllegalArgumentException(
                        "Argument \"position\" of type integer does not support null values")
            } else 0
            val _origin = if (savedStateHandle.contains("origin")) {
                val parcels = savedStateHandle.get<Array<Parcelable>?>("origin")
                parcels?.map { it as Origin }?.toTypedArray()
            } else null
            val _toSwapList = if (savedStateHandle.contains("toSwapList")) {
                savedStateHandle.get<Boolean>("toSwapList") ?: throw IllegalArgumentException(
                        "Argument \"toSwapList\" of type boolean does not support null values")
            } else false
            val _toSwapRecord = if (savedStateHandle.contains("toSwapRecord")) {
                savedStateHandle.get<Boolean>("toSwapRecord") ?: throw IllegalArgumentException(
                        "Argument \"toSwapRecord\" of type boolean does not support null values")
            } else false

            return UserBoxFragmentArgs(_position, _origin, _toSwapList, _toSwapRecord)
        }
    }

    /** @suppress */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        // A null origin still writes the key, and fromBundle then finds the key, gets a null array
        // and returns origin as null.
        result.putParcelableArray("origin", this.origin)
        result.putBoolean("toSwapList", this.toSwapList)
        result.putBoolean("toSwapRecord", this.toSwapRecord)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("position", this.position)
        // The array is stored as it is, and fromSavedStateHandle casts each element back to
        // Origin.
        result.set("origin", this.origin)
        result.set("toSwapList", this.toSwapList)
        result.set("toSwapRecord", this.toSwapRecord)
        return result
    }
}
