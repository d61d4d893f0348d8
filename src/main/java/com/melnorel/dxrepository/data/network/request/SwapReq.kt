package com.melnorel.dxrepository.data.network.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Exchanging the user's products ([origins]) for other products ([swaps]).
 */
data class SwapReq(
    var origins: List<Origin>? = null,
    var swaps: List<Swap>? = null,
    var addressId: String? = null,
    var inputAddress: String? = null,
    var price: String? = null,
) {

    /**
     * One of the user's products given in exchange. Parcelable, as it is passed in navigation
     * arguments.
     */
    data class Origin(
        val id: String? = null,
        val code: String? = null,
    ) : Parcelable {

        private constructor(source: Parcel) : this(source.readString(), source.readString())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(code)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Origin> = object : Parcelable.Creator<Origin> {
                override fun createFromParcel(source: Parcel): Origin = Origin(source)

                override fun newArray(size: Int): Array<Origin?> = arrayOfNulls(size)
            }
        }
    }

    /** A product taken in exchange, with its chosen spec. */
    data class Swap(
        val productId: String? = null,
        val specId: String? = null,
    )
}
