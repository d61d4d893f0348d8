/*
 * Holds a delivery address and lets it travel in a Bundle as a Parcelable. writeToParcel and
 * CREATOR write and read the fields in the same fixed order, so adding or moving a field means
 * changing both together. Booleans are sent as the ints 1 and 0.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A member's delivery address. Parcelable, because the address list hands the picked one back
 * to the order screens in a result Bundle.
 */
data class Address(
    val id: String = "",
    val trueName: String = "",
    val number: String = "",
    val region: String = "",
    val detail: String = "",
    val label: String? = null,
    var isDefault: Boolean = false,
    val isSelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(trueName)
        parcel.writeString(number)
        parcel.writeString(region)
        parcel.writeString(detail)
        parcel.writeString(label)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Fields that cannot be null fall back to an empty string when the parcel gives null,
            // and label stays nullable. Any nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel): Address = Address(
                id = parcel.readString() ?: "",
                trueName = parcel.readString() ?: "",
                number = parcel.readString() ?: "",
                region = parcel.readString() ?: "",
                detail = parcel.readString() ?: "",
                label = parcel.readString(),
                isDefault = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
            )

            // Lets the platform build typed Address arrays, with every slot starting as null.
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
