/*
 * Gives ni.a_2 the PageReq type argument for ResellRecordListCall's mapping.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.PageReq

class ResellRecordListTypeRef : ni.a_2<PageReq>()
