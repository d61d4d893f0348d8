/*
 * Two constant string keys, one for a recharge request and one for an order id.
 */
package app.recharge

object RechargeKeys {
    const val REQUEST_KEY =
        "com.melnorel.dxcommon.recharge.RechargeKey_request_key"
    const val ORDER_ID_KEY =
        "com.melnorel.dxcommon.recharge.RechargeKey_order_id_key"
}
