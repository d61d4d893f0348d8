/*
 * Downloads the file at url through fileDownloadApi whenever the object is invoked.
 */
package api.repository

class DownloadPictureCall(
    private val url: String){
    suspend operator fun invoke()=api.repository.ApiRepository.getInstance(api.repository.ApiRepository.context).fileDownloadApi.downloadFile(url)
}
