/*
 * Fixes DistrictReq as the type argument of ni.a_2 for DistrictListCall's mapping.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.DistrictReq

class DistrictReqTypeRef : ni.a_2<DistrictReq>()
