package app.ui.ext

import androidx.fragment.app.Fragment
import app.base2.BaseApplication
import app.base2.DataFactory

/**
 * The argument forms of [createDataFactory] and [createDataFactoryOf], for callers that pass the
 * fragment rather than call on it.
 */
fun createDataFactory(fragment: Fragment) =
    DataFactory(fragment.requireActivity().application as BaseApplication)

fun createDataFactoryOf(fragment: Fragment) = createDataFactory(fragment)
