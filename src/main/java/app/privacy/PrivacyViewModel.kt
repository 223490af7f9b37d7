/*
 * Holds one SharedState, created through createLazy on first access.
 */
package app.privacy

import app.core.common.state.SharedState
import lib.base.util.ext.createLazy
import androidx.lifecycle.ViewModel

class PrivacyViewModel : ViewModel() {
    val store by createLazy { SharedState() }
}
