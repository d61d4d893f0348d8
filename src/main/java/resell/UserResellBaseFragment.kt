/*
 * A ColorFragment subclass with no members of its own.
 */
package resell

import app.ui.base.ColorFragment

class UserResellBaseFragment : ColorFragment() {}
