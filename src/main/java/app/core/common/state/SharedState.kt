package app.core.common.state

/**
 * State the splash screen's parts share through PrivacyViewModel; it holds nothing yet.
 */
class SharedState
