package unnamed

/**
 * List states that move the list: a new item at its end, or a saved position to restore.
 */
sealed class ListUiState : UiState() {
    object Success : ListUiState()

    class RestorePosition(val position: Int, val offset: Int) : ListUiState()
}
