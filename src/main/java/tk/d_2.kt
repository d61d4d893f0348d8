@file:JvmName("d_2")

package tk

import lk.f1_2

// The builder is never invoked.
@f1_2(version = "1.3")
@f_2
@zk.b_2
@zk.f_2
@Suppress("UNUSED_PARAMETER")
public inline fun a(builder: c_2.() -> Unit) { }
