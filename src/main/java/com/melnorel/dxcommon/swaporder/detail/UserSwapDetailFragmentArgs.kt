/*
 * Turns the detail screen's required swap order id into a navigation Bundle or SavedStateHandle
 * and back, under the key "orderId". Reading throws IllegalArgumentException unless it finds a
 * non-null id.
 */
package com.melnorel.dxcommon.swaporder.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the graph's userSwapDetailFragment: the swap order to show (required).
 */
data class UserSwapDetailFragmentArgs(
    val orderId: String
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
        fun fromBundle(bundle: Bundle): UserSwapDetailFragmentArgs {
            bundle.setClassLoader(UserSwapDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // The elvis throw treats a key that is present but null as an error, just like a
            // missing key.
            val orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            return UserSwapDetailFragmentArgs(orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserSwapDetailFragmentArgs {
            // There is no separate contains check, because get returns null both for an absent key
            // and for a stored null, so one message covers both.
            val orderId = savedStateHandle.get<String>("orderId")
                ?: throw IllegalArgumentException("Required argument \"orderId\" is missing or null")
            return UserSwapDetailFragmentArgs(orderId)
        }
    }
}
