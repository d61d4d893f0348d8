/*
 * Enum of four kinds; c_2.d takes UNKNOWN as its default.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public enum class g_2 {
    @zk.b_2
    AT_MOST_ONCE,

    @zk.b_2
    AT_LEAST_ONCE,

    @zk.b_2
    EXACTLY_ONCE,

    @zk.b_2
    UNKNOWN
}
