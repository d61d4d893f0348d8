package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the NavController of the host a fragment (or dialog) sits in. Screens use several names
 * for the same lookup.
 */
object NavigationHelper {

    fun from(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun get(fragment: Fragment): NavController = from(fragment)

    fun controller(fragment: Fragment): NavController = from(fragment)

    fun navController(fragment: Fragment): NavController = from(fragment)

    fun findNavController(fragment: Fragment): NavController = from(fragment)
}
