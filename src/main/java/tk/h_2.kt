/*
 * Interface adding nothing to j_2; c_2.a and c_2.b return it.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface h_2 : j_2
