/*
 * Orders box levels ascending by their level value, nulls first per compareValues.
 */
package app.animation

import com.melnorel.dxrepository.data.model.Box

class LevelComparator : Comparator<Box.Level> {
    override fun compare(o1: Box.Level, o2: Box.Level): Int {
        return compareValues(o1.level, o2.level)
    }

}
