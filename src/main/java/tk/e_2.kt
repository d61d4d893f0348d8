/*
 * Empty interface that a_2, b_2 and j_2 all extend.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface e_2
