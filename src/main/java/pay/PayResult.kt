package pay

/**
 * The map Alipay's PayTask.payV2 returns, read by key: [resultStatus] "9000" means paid, and
 * [memo] carries the SDK's message otherwise.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")
}
