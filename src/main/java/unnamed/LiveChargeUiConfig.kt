package unnamed

/**
 * The live part's setting for the look of the charge panel; the setting of that name is read
 * into it. With no fields read yet, its JSON form is an empty object.
 */
class LiveChargeUiConfig
