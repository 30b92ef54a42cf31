package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.cydetro.next.R

/** One country of the countries list, with the load of the server a tap picks there (0 to 1). */
class CountryItem(@JvmField val countryCode: String, @JvmField val load: Float = 0f)

/** How server load is shown in the lists. */
enum class DisplayMode { PERCENT, BAR }

/** A country row's tap: hands the row's country to the list's callback. */
class ItemCallback(private val action: (CountryItem) -> Unit, private val country: CountryItem, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = action(country)
}

object PickerComposables {
    // The preset editor's dropdown
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun dropdown(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?, content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) =
        ExposedDropdownMenuBox(expanded, onExpandedChange, modifier ?: Modifier, content)

    // A country row: a tap selects it; its load in the chosen mode; on the selected row, the trailing button disconnects
    @Composable
    @JvmStatic
    fun countryRow(country: CountryItem, onClick: () -> Unit, onDisconnect: () -> Unit, modifier: Modifier?, selected: Boolean, displayMode: DisplayMode) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(country.countryCode, Modifier.weight(1f))
            when (displayMode) {
                DisplayMode.PERCENT -> Text("${(country.load * 100).roundToInt()}%", Modifier.padding(horizontal = 8.dp))
                DisplayMode.BAR -> LinearProgressIndicator({ country.load }, Modifier.width(48.dp).padding(horizontal = 8.dp))
            }
            if (selected) {
                Icon(Icons.Filled.Check, contentDescription = null)
                IconButton(onClick = onDisconnect) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.nav_disconnect)) }
            }
        }
    }
}
