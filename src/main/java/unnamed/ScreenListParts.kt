package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The list contents and small lambdas ComposeScreenLambda's list, menu and section kinds hand on.

/** 4: the bypass section's switch, showing the state's flag and handing a change on. */
class SectionSwitchLambda(@Suppress("unused") private val kind: Int, private val onSelect: (Boolean) -> Unit, private val state: MutableState<Boolean>) :
    (ColumnScope, Composer, Int) -> Unit {
    private val block: @Composable ColumnScope.() -> Unit = { Switch(state.value, onSelect, Modifier.padding(horizontal = 16.dp)) }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (block as Any as ComposableLambda).invoke(scope, composer, changed and 0xF)
    }
}

/** A preset chosen in the editor's dropdown becomes the selected one, and the menu closes. */
class ItemSelectLambda(private val viewModel: ProxyViewModel, private val preset: ProxyPreset, private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        viewModel.selectPreset(preset)
        expanded.value = false
    }
}

/** 29: a preset's name in the dropdown. */
@Composable
internal fun PresetName(preset: ProxyPreset, colors: AppColors) = Text(preset.name, color = Color(colors.textPrimary.toULong()))

/** One row per entry of the list the state holds; a tap hands the entry to [onPick]. */
internal fun LazyListScope.entryRows(entries: List<*>, colors: AppColors, onPick: (Any?) -> Unit) =
    items(entries) {
        Text(it.toString(), Modifier.fillMaxWidth().clickable { onPick(it) }.padding(16.dp), color = Color(colors.textPrimary.toULong()))
    }

/** The list kinds' items: 3 the picker's entries (a tap stores the pick), 4 and 10 the screens' entries (a tap calls on). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.screenEntries(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) = when (kind) {
    3 -> entryRows((first as State<*>).value as List<*>, fourth as AppColors) { (third as MutableState<Any?>).value = it }
    4 -> entryRows((fourth as State<*>).value as List<*>, second as AppColors) { (first as () -> Unit)() }
    else -> entryRows((second as State<*>).value as List<*>, fourth as AppColors) { (first as () -> Unit)() }
}
