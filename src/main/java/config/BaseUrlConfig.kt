package config

/**
 * Where the server is. The address comes from the system property [BASE_URL_PROPERTY] and
 * defaults to a server on this machine; it is written without a trailing "/", since callers
 * append paths such as "/#/pages/...".
 */
object BaseUrlConfig {
    const val BASE_URL_PROPERTY = "acetribe.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080"

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

    /**
     * Host of the web pages (articles) the app opens; the same server as [baseUrl].
     */
    fun webBaseUrl(): String = baseUrl()
}
