/*
 * Carries a product's SKU and the chosen quantity through a Parcel by writing every field and
 * reading them back. Parcels are read by position with no field names, so the private constructor
 * and writeToParcel must keep the same order and types. The nested Spec follows the same pattern
 * with its two ints. Only name and quantity are mutable, and updateQuantity sets the latter.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The stock (SKU) of a product for the chosen specification, and the quantity the user picked.
 * It is Parcelable because the spec dialogs pass it in their arguments and results.
 */
data class ProductStock(
    val skuId: String? = null,
    val productId: String? = null,
    var name: String? = null,
    val price: String = "",
    val priceText: String? = null,
    val buttonText: String? = null,
    val specId: String? = null,
    val specName: String? = null,
    val specPrice: String? = null,
    val specImage: String? = null,
    val specTitle: String = "",
    /**
     * The spec chosen by default when the dialog opens.
     */
    val defaultSpecs: List<Spec>? = null,
    val selectedAttributes: List<Specification.Attribute>? = null,
    val stockQuantity: Long = 0L,
    val stockCount: String = "",
    var quantity: Long = 0L,
    val unit: String = "",
    val hint: String = "",
    val iconClose: String = "",
    val iconSpec: String = "",
    val modeType: Int = 0,
    val receiveType: Int = 0,
    val isPreSell: Boolean = false,
    val isInStock: Boolean = false,
) : Parcelable {

    /**
     * Reads in writeToParcel's order. Non-null String properties apply orEmpty() because
     * readString can return null. Booleans come back from ints, where any nonzero value means
     * true.
     */
    private constructor(parcel: Parcel) : this(
        skuId = parcel.readString(),
        productId = parcel.readString(),
        name = parcel.readString(),
        price = parcel.readString().orEmpty(),
        priceText = parcel.readString(),
        buttonText = parcel.readString(),
        specId = parcel.readString(),
        specName = parcel.readString(),
        specPrice = parcel.readString(),
        specImage = parcel.readString(),
        specTitle = parcel.readString().orEmpty(),
        defaultSpecs = parcel.createTypedArrayList(Spec.CREATOR),
        selectedAttributes = parcel.createTypedArrayList(Specification.Attribute.CREATOR),
        stockQuantity = parcel.readLong(),
        stockCount = parcel.readString().orEmpty(),
        quantity = parcel.readLong(),
        unit = parcel.readString().orEmpty(),
        hint = parcel.readString().orEmpty(),
        iconClose = parcel.readString().orEmpty(),
        iconSpec = parcel.readString().orEmpty(),
        modeType = parcel.readInt(),
        receiveType = parcel.readInt(),
        isPreSell = parcel.readInt() != 0,
        isInStock = parcel.readInt() != 0,
    )

    /**
     * Records the quantity chosen in the spec dialog.
     */
    fun updateQuantity(quantity: Long) {
        // Changes this instance in place, and the new value travels onward only when the object is
        // parcelled again.
        this.quantity = quantity
    }

    /**
     * A field added here must be added at the same position in the constructor, or every later
     * value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(priceText)
        parcel.writeString(buttonText)
        parcel.writeString(specId)
        parcel.writeString(specName)
        parcel.writeString(specPrice)
        parcel.writeString(specImage)
        parcel.writeString(specTitle)
        // For a null list, writeTypedList writes a length of -1, which createTypedArrayList reads
        // back as null.
        parcel.writeTypedList(defaultSpecs)
        parcel.writeTypedList(selectedAttributes)
        parcel.writeLong(stockQuantity)
        parcel.writeString(stockCount)
        parcel.writeLong(quantity)
        parcel.writeString(unit)
        parcel.writeString(hint)
        parcel.writeString(iconClose)
        parcel.writeString(iconSpec)
        parcel.writeInt(modeType)
        parcel.writeInt(receiveType)
        // Booleans are written as 1 or 0 to match the != 0 test on reading.
        parcel.writeInt(if (isPreSell) 1 else 0)
        parcel.writeInt(if (isInStock) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * One specification and the attribute chosen for it.
     */
    data class Spec(
        val specificationId: Int = 0,
        val attributeId: Int = 0,
    ) : Parcelable {

        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(specificationId)
            parcel.writeInt(attributeId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Spec> {
                override fun createFromParcel(parcel: Parcel): Spec = Spec(parcel)

                override fun newArray(size: Int): Array<Spec?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductStock> {
            override fun createFromParcel(parcel: Parcel): ProductStock = ProductStock(parcel)

            override fun newArray(size: Int): Array<ProductStock?> = arrayOfNulls(size)
        }
    }
}
