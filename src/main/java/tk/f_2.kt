/*
 * Annotation class with no members, itself carrying the annotations listed above.
 */
package tk

import lk.b1_2
import lk.f1_2
import lk.p_2

@mk.c_2
@mk.e_2(mk.a_2.BINARY)
@b1_2
@f1_2(version = "1.3")
@p_2
public annotation class f_2
