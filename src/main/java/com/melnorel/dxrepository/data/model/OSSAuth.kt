package com.melnorel.dxrepository.data.model

/**
 * Temporary credentials for uploading to OSS.
 */
data class OSSAuth(
    val certificate: Certificate? = null,
) {
    /**
     * The STS credential. The upload code reads it through the accessor functions below.
     */
    data class Certificate(
        private val accessKeyId: String = "",
        private val secretKeyId: String = "",
        private val securityToken: String = "",
        /**
         * Expiry time in GMT format, as OSSFederationToken takes it.
         */
        private val expiration: String = "",
    ) {
        fun accessKeyId(): String = accessKeyId

        fun secretKeyId(): String = secretKeyId

        fun securityToken(): String = securityToken

        fun expiration(): String = expiration
    }
}
