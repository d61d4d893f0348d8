/*
 * Asks the user API for the auth status, which comes back as a wrapped Boolean.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun VerifyIdentityContinuation(): ApiResp<Boolean> {
    return retrofit(instance).userApi().checkAuthStatus()
}
