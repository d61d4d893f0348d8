/*
 * String constants used as keys for a spec request and an exchange-branch flag.
 */
package app.base

object SpecKeys {
    /**
     * 规格参数
     */
    const val KEY_REQUEST = "com.melnorel.douxiang.spec_SpecKey_request"

    /**
     * 兑换分支判断
     */
    const val KEY_IS_EXCHANGE = "com.melnorel.douxiang.spec.SpecKey_is_exchange"

}
