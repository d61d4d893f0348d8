package pairs

import hl.p_2
import il.m0_2
import lk.o1_2
import lk.t0_2

/** Two-argument function that joins its arguments into a pair. */
object PairFactory : m0_2<t0_2<Any?, Any?>>(2), p_2<Any?, Any?, t0_2<Any?, Any?>> {
    /**
     * Arguments go to o1_2.a in call order, and either may be null.
     */
    override fun g0(first: Any?, second: Any?): t0_2<Any?, Any?> = o1_2.a(first, second)
}
