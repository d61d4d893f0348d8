package config

/**
 * Where the avatar pictures are uploaded (Aliyun OSS): the endpoint is the system property
 * [ENDPOINT_PROPERTY] and defaults to the server of [BaseUrlConfig], this machine; the bucket is
 * [BUCKET_PROPERTY]. An uploaded object is read back under the bucket's path on the endpoint.
 */
object OssConfig {
    const val ENDPOINT_PROPERTY = "acetribe.ossEndpoint"
    const val BUCKET_PROPERTY = "acetribe.ossBucket"
    private const val DEFAULT_BUCKET = "saas2prod"

    fun endpoint(): String = System.getProperty(ENDPOINT_PROPERTY, BaseUrlConfig.baseUrl()).trimEnd('/')

    fun bucket(): String = System.getProperty(BUCKET_PROPERTY, DEFAULT_BUCKET)

    /** The address of the object stored under [key]. */
    fun objectUrl(key: String): String = "${endpoint()}/${bucket()}/$key"
}
