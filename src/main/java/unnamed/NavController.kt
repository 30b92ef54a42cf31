package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel

/** The entry list screen's state when its entries are shown: [isNew] entries are added, others change under [group] and [key]. */
class LoadedState(
    @JvmField val key: Any?,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val isNew: Boolean,
    @JvmField val group: String,
) : UiState()

/** The controller of an editable entry list (SwitchingFunction case 2): adds a new entry, or changes one under its group and key. */
class NavController : ViewModel() {
    @JvmField val added = mutableStateListOf<String>()
    @JvmField val updated = mutableStateMapOf<Pair<String, Any?>, String>()

    fun add(value: String) {
        added += value
    }

    fun update(group: String, key: Any?, value: String) {
        updated[group to key] = value
    }
}
