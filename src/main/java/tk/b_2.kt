/*
 * Interface extending e_2 with no members; j_2.a returns it.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface b_2 : e_2
