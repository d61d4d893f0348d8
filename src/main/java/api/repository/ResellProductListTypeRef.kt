/*
 * Supplies ni.a_2 typed with PageReq for ResellProductListCall's request mapping.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.PageReq

class ResellProductListTypeRef : ni.a_2<PageReq>()
