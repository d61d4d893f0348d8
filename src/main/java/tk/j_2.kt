/*
 * Interface extending e_2 whose infix method a maps a Boolean to b_2.
 */
package tk

import lk.f1_2

@f1_2(version = "1.3")
@f_2
@zk.b_2
public interface j_2 : e_2 {
    @f_2
    @zk.b_2
    public infix fun a(booleanExpression: Boolean): b_2
}
