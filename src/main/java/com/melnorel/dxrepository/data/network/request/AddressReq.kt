package com.melnorel.dxrepository.data.network.request

import com.melnorel.dxrepository.data.model.Address

/**
 * An address being created or edited. Province, city and district are filled from the district
 * picker.
 */
data class AddressReq(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var detail: String? = null,
    var isDefault: Boolean = false,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var districtId: String? = null,
    var districtName: String? = null,
    /** The region an existing address already has, shown until another is picked; not sent. */
    @Transient var region: String? = null,
) {
    /** Starts editing an existing address. */
    constructor(address: Address) : this(
        id = address.id,
        name = address.trueName,
        phone = address.number,
        detail = address.detail,
        isDefault = address.isDefault,
        region = address.region,
    )

    /** Province, city and district names for display, e.g. "Zhejiang Hangzhou Xihu". */
    val district: String
        get() = listOfNotNull(provinceName, cityName, districtName).joinToString(" ").ifEmpty { region.orEmpty() }

    /** True while no province has been picked. */
    fun isEmpty(): Boolean = provinceId.isNullOrEmpty()
}
