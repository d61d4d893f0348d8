/*
 * Identifies the action that a user function grid cell stands for.
 */
package app.user.home

enum class UserFunction {

    BALANCE, POINTS, COUPON, BOX, SWAP, ADDRESS, FAVORITE, BREAKDOWN_ORDER, EXCHANGE_ORDER, CUSTOM_SERVER;
}
