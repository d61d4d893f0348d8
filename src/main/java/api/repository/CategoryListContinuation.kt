/*
 * Loads the category list from the box API, turning the request into a map first.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import json.JsonMapper

internal suspend fun CategoryListContinuation(req: CategoryReq): ApiResp<List<Category>> {
    // JsonMapper.toMap gets CategoryReq as the type argument of an anonymous ni.a_2 subclass,
    // through its h().
    val map = JsonMapper.toMap(req, object : ni.a_2<CategoryReq>() {}.h())
    return retrofit(instance).boxApi().getCategoryList(map)
}
