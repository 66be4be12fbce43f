package state

/** Whether the shown photo is a favourite: Loaded with an empty list when it is not. */
sealed class FavoriteState {
    object Idle : FavoriteState()
    object Loading : FavoriteState()
    class Loaded(@JvmField val items: List<*>) : FavoriteState()
}
