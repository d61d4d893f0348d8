/*
 * Interface adding nothing to j_2; c_2.c returns it.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface i_2 : j_2
