/*
 * Supplies the navigation action from the address list screen to the address edit screen, with no
 * arguments.
 */
package address

import com.welbevel.acetribe.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AddressFragmentDirections private constructor() {
  public companion object {
    public fun actionToAddressEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_addressEditFragment)
  }
}
