package unnamed

/** The entry list screen's state when its entries are shown: [isNew] entries are added, others change under [group] and [key]. */
class LoadedState(
    @JvmField val key: Any?,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val isNew: Boolean,
    @JvmField val group: String,
) : UiState()
