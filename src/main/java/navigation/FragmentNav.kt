package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the nav host this fragment is in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)
