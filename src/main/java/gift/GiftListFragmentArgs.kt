/*
 * Typed navigation arguments for the gift list: an optional gift id, a flag for going to the
 * record view and an optional record id. Instances convert to and from a Bundle or a
 * SavedStateHandle using the same three keys. A key that is absent falls back to the constructor
 * default, which is null, false and null.
 */
package gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GiftListFragmentArgs(
    val giftId: String? = null,
    val toRecord: Boolean = false,
    val recordId: String? = null
) : NavArgs {
    /**
     * Every field is written even when it is null, so a round trip through fromBundle keeps each
     * key present and restores the same value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("giftId", this.giftId)
        __result.putBoolean("toRecord", this.toRecord)
        __result.putString("recordId", this.recordId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("giftId", this.giftId)
        __result.set("toRecord", this.toRecord)
        __result.set("recordId", this.recordId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftListFragmentArgs {
            // The class loader is set before any key is read, so unparceling uses this class's
            // loader.
            bundle.setClassLoader(GiftListFragmentArgs::class.java.classLoader)
            val __giftId : String?
            if (bundle.containsKey("giftId")) {
                __giftId = bundle.getString("giftId")
            } else {
                __giftId = null
            }
            val __toRecord : Boolean
            // A missing key and a stored false both give false.
            if (bundle.containsKey("toRecord")) {
                __toRecord = bundle.getBoolean("toRecord")
            } else {
                __toRecord = false
            }
            val __recordId : String?
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getString("recordId")
            } else {
                __recordId = null
            }
            return GiftListFragmentArgs(__giftId, __toRecord, __recordId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftListFragmentArgs {
            val __giftId : String?
            if (savedStateHandle.contains("giftId")) {
                __giftId = savedStateHandle["giftId"]
            } else {
                __giftId = null
            }
            // Nullable because the handle can hold an explicit null under this key. That case is
            // rejected with an exception rather than defaulted, while an absent key gives false.
            val __toRecord : Boolean?
            if (savedStateHandle.contains("toRecord")) {
                __toRecord = savedStateHandle["toRecord"]
                if (__toRecord == null) {
                    throw IllegalArgumentException("Argument \"toRecord\" of type boolean does not support null values")
                }
            } else {
                __toRecord = false
            }
            val __recordId : String?
            if (savedStateHandle.contains("recordId")) {
                __recordId = savedStateHandle["recordId"]
            } else {
                __recordId = null
            }
            return GiftListFragmentArgs(__giftId, __toRecord!!, __recordId)
        }
    }
}
