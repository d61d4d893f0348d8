package com.melnorel.dxrepository.data.model

/**
 * One entry of the server's system dictionary.
 */
data class DictData(
    val value: String = "",
) {
    companion object {
        /**
         * The dictionary key of the home page style. The server's key is not named anywhere in
         * the app, so this value is a placeholder to be checked against the backend.
         */
        fun homeStyleKey(): String = "home_page_style"
    }
}
