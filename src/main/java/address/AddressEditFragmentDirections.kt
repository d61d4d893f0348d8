/*
 * Supplies the navigation action from the address edit screen to the district dialog, with no
 * arguments.
 */
package address

import com.welbevel.acetribe.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AddressEditFragmentDirections private constructor() {
  public companion object {
    public fun actionToAddressDistrictDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressEditFragment_to_addressDistrictDialog)
  }
}
