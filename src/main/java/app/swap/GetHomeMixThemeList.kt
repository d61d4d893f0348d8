/*
 * Fetches the theme list with the fixed argument 6 and sets the response unchanged on liveData via
 * setValue.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun SwapViewModel.getHomeMixThemeList(liveData: MutableLiveData<ApiResp<List<Theme>>>) {
   api.getThemes(6).apply { liveData.setValue(this) }
}
