package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One specification of a product (colour, size, ...) with the attributes to choose from. It is
 * Parcelable because the spec dialog receives the list in its arguments.
 */
data class Specification(
    val id: Int = 0,
    val attributes: List<Attribute>? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(Attribute.CREATOR),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeTypedList(attributes)
    }

    override fun describeContents(): Int = 0

    /**
     * One choosable value of a specification (its [name], e.g. a colour); specId is the id of the
     * specification it belongs to.
     */
    data class Attribute(
        val id: Int = 0,
        val specId: Int = 0,
        val name: String = "",
    ) : Parcelable {

        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString().orEmpty(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(specId)
            parcel.writeString(name)
        }

        /** The name, as the spec dialog's label views show an attribute. */
        override fun toString(): String = name

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Attribute> {
                override fun createFromParcel(parcel: Parcel): Attribute = Attribute(parcel)

                override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Specification> {
            override fun createFromParcel(parcel: Parcel): Specification = Specification(parcel)

            override fun newArray(size: Int): Array<Specification?> = arrayOfNulls(size)
        }
    }
}
