package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Only what ViewModelPanel reads: the entries it lists. */
class ProxyViewModel : ViewModel() {
    @JvmField val entries: StateFlow<List<String>> = MutableStateFlow(emptyList())
}
