/*
 * Holds a ReceiptReq and, when invoked from a coroutine, sends it to melnoRel's confirmReceipt;
 * the result is ApiResp<Void>, whose payload can only be null.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class ConfirmReceiptContinuation(private val req: ReceiptReq) {
    suspend operator fun invoke(): ApiResp<Void> = requestExecutor().melnoRel().confirmReceipt(req)
}
