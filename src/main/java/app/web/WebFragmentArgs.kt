/*
 * Carries the web screen's title and url between destinations, converting to and from a Bundle or
 * SavedStateHandle under the keys "title" and "url". Both keys must be present when reading. title
 * may hold null, but url must be non-null, and any other case throws IllegalArgumentException.
 */
package app.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebFragmentArgs(
    val title: String?,
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // Sets the class loader before any values are read out of the bundle.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __url: String
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (bundle.containsKey("url")) {
                    // A url key that is present but holds null is rejected as well, not just a
                    // missing key.
                    __url = bundle.getString("url") ?: throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__title, __url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
            val __url: String
            val __title: String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (savedStateHandle.contains("url")) {
                    // Same rules as fromBundle: the url key must exist and its value must not be
                    // null.
                    __url = savedStateHandle["url"] ?: throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value"
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__title, __url)
        }
    }
}
