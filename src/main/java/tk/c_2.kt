/*
 * Interface of four methods: a, b and c return h_2 or i_2, and d returns a_2, with kind defaulting
 * to UNKNOWN.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface c_2 {
    @zk.b_2
    public fun a(): h_2

    @zk.b_2
    public fun b(value: Any?): h_2

    @zk.b_2
    public fun c(): i_2

    @zk.b_2
    public fun <R> d(lambda: Function<R>, kind: g_2 = g_2.UNKNOWN): a_2
}
