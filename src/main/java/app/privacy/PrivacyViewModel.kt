package app.privacy

import app.core.common.state.SharedState
import lib.base.util.ext.createLazy
import u11d5.u5e1.ue0a

/**
 * The SharedState is built through createLazy rather than at construction.
 */
class PrivacyViewModel : ue0a() {
    val store by createLazy { SharedState() }
}
