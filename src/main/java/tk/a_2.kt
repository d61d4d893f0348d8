/*
 * Interface extending e_2 that adds no members; c_2.d returns it.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface a_2 : e_2
