/*
 * Fetches the theme list with the fixed argument 2 and sets the response unchanged on liveData via
 * setValue.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun SwapViewModel.getMainBoxThemeList(liveData: MutableLiveData<ApiResp<List<Theme>>>) {
      api.getThemes(2).apply { liveData.setValue(this) }
}
