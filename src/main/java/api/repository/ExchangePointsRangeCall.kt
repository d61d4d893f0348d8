/*
 * Fetches the list of points ranges in one suspend call; it takes no request parameters.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.network.response.ApiResp

class ExchangePointsRangeCall {

        suspend operator fun invoke(): ApiResp<List<PointsRange>> =
            ApiRepository.getInstance(ApiRepository.context).melnoRel.getPointsRanges()


}
