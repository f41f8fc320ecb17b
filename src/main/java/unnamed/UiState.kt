package unnamed

/**
 * Where a list view should scroll after its view model changed the list.
 */
sealed class UiState {
    /** An item was put at the top of the list. */
    object Added : UiState()
}
