/*
 * Provides the building blocks ProxyOptionsScreen assembles. Small classes implement plain
 * function types, so a screen can hand a prebuilt callback or composable body to a field, button
 * or list. Add-entry rows pair an InputModel, which validates text and receives accepted entries,
 * with shared text and error states. Done, the add button and typing act on those states through
 * submit. Static helper objects wrap Material 3 transitions, icons, keyboard options, colours,
 * fields, dropdowns and rows, so the screen passes values in a fixed order. Composable bodies are
 * stored once per instance and invoked through content2 or content3, which cast them to
 * ComposableLambda.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.util.Patterns
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Public
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material.icons.rounded.VpnLock
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.cydetro.next.R

// Helpers and app pieces ProxyOptionsScreen calls.

private fun <S> content3(block: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(scope, composer, changed and 0xF)
}

/**
 * Passes on only the lowest bit of the caller's change flags, so the stored block sees no other
 * flags.
 */
private fun content2(block: @Composable () -> Unit, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(composer, changed and 0x1)
}

/** A proxy preset; the built-in one is the first in the list. */
class ProxyPreset(@Suppress("UNUSED_PARAMETER") order: Int, @JvmField val id: String, @JvmField val name: String, @JvmField val builtIn: Boolean)

/** An add-entry row's model: which text it takes, and where an accepted entry goes. */
sealed class InputModel(@JvmField val onAdd: (String) -> Unit) {
    /**
     * submit passes text that is already trimmed. Each model trims again, so direct callers get
     * the same result.
     */
    abstract fun accepts(text: String): Boolean
}

class UriInputModel(onAdd: (String) -> Unit) : InputModel(onAdd) {
    override fun accepts(text: String) = Patterns.WEB_URL.matcher(text.trim()).matches()
}

class NumberInputModel(onAdd: (String) -> Unit) : InputModel(onAdd) {
    /** An IPv4 address, with or without a /0-/32 prefix: the tunnel's split tunnelling CIDRs. */
    override fun accepts(text: String) = Patterns.IP_ADDRESS.matcher(text.trim().replace(Regex("/(3[0-2]|[12]?[0-9])$"), "")).matches()
}

/**
 * Shared by the Done key and the add button. Only the Done path passes an error state, so an
 * invalid entry from the add button stays in the field with no error shown.
 */
private fun submit(model: InputModel, focus: FocusManager, text: MutableState<String>, error: MutableState<Boolean>?) {
    // Trimming before both the check and onAdd means surrounding spaces are never stored.
    val value = text.value.trim()
    if (model.accepts(value)) {
        model.onAdd(value)
        // The field is emptied and focus dropped only after onAdd has taken the value, so the next
        // entry starts blank.
        text.value = ""
        focus.clearFocus()
    } else {
        // With a null state, as from the add button, this does nothing.
        error?.value = true
    }
}

/** The keyboard's Done on an add-entry row. */
class AddEntryDoneAction(
    private val model: InputModel,
    private val focus: FocusManager,
    private val text: MutableState<String>,
    private val error: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * The keyboard scope is not needed; the call is the same submit the add button uses, plus the
     * error state.
     */
    override fun invoke(scope: KeyboardActionScope) = submit(model, focus, text, error)
}

/** The add button of an add-entry row. */
class AddEntryAddAction(
    private val model: InputModel,
    private val focus: FocusManager,
    private val text: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /**
     * Passing null for the error leaves a rejected entry silently in place.
     */
    override fun invoke() = submit(model, focus, text, null)
}

/** A typed change on an add-entry row clears its error. */
class AddEntryTextChange(private val text: MutableState<String>, private val error: MutableState<Boolean>, @Suppress("unused") private val kind: Int) :
    (String) -> Unit {
    /**
     * Every keystroke both stores the text and clears the error, so a rejection stays shown only
     * until the next edit.
     */
    override fun invoke(value: String) {
        text.value = value
        error.value = false
    }
}

/** The placeholder of an add-entry row: 26 the URL row, 27 the address row. */
class AddEntryPlaceholder(private val kind: Int, private val colors: AppColors) : (Composer, Int) -> Unit {
    private val block: @Composable () -> Unit = { Text(if (kind == 26) "https://" else "0.0.0.0", color = colors.mutedText.color()) }

    /**
     * The block is built once per instance and reused on every invoke.
     */
    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** Picks an API mode: 0 netlify, 3 cloudflare, 4 proton_mirrors, 5 custom_proxy, 6 byedpi. */
class ApiModeAction(private val viewModel: ProxyViewModel, private val kind: Int) : () -> Unit {
    /**
     * Each call writes the chosen mode to preferences and to the UI state through the view model.
     */
    override fun invoke() {
        viewModel.selectApiMode(
            when (kind) {
                // Only kinds 0, 3, 4 and 5 are matched; any other kind, such as 1 or 6, selects
                // "byedpi".
                0 -> "netlify"
                3 -> "cloudflare"
                4 -> "proton_mirrors"
                5 -> "custom_proxy"
                else -> "byedpi"
            },
        )
    }
}

/** The WARP row: the caller's second state opens its WARP step, which picks the WARP route. */
class WarpRowAction(
    @Suppress("unused") private val state: MutableState<ProxyUiState>,
    private val open: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /**
     * Only the open flag changes, so the WARP step shows on the next composition; the UI state is
     * not touched here.
     */
    override fun invoke() {
        open.value = true
    }
}

/** Sets a flag: 12 opens, 6 and 8 close. */
class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 12 sets true; any other kind, such as 6 or 8, sets false.
        state.value = kind == 12
    }
}

/** A switch's change: the new value goes into the state. */
class CheckedStateSetter(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : (Boolean) -> Unit {
    /**
     * The switch's new value is written as is, so the state always mirrors the last toggle.
     */
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

/** Opens what the state shows (the preset selector's sheet). */
class PickerOpenAction(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * Sets the flag to true every time; closing is left to whoever owns the state.
     */
    override fun invoke() {
        state.value = true
    }
}

/** The read-only dropdown field ignores typing. */
class IgnoredValueChange(@Suppress("unused") private val kind: Int) : (String) -> Unit {
    /**
     * The dropdown field is read-only, so this is only needed to satisfy the field's parameter.
     */
    override fun invoke(value: String) = Unit
}

/** The dropdown field's trailing arrow. */
class DropdownTrailingIcon(private val expanded: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * expanded is read inside the block, so the arrow recomposes when the menu opens or closes.
     */
    private val block: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** The custom-proxy section under the mode picker: the proxy address, stored as typed. */
class CustomProxySection(private val colors: AppColors, private val viewModel: ProxyViewModel, @Suppress("unused") private val state: MutableState<ProxyUiState>) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * remember keeps the typed text across recompositions; a null stored proxy starts the field
     * empty.
     */
    private val block: @Composable AnimatedVisibilityScope.() -> Unit = {
        var address by remember { mutableStateOf(viewModel.settings.customProxy() ?: "") }
        OutlinedTextField(
            address,
            {
                // The local state is updated first so the field shows the keystroke at once.
                address = it
                // Every keystroke is stored as typed, with no check of the address.
                viewModel.setCustomProxy(it)
            },
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            label = { Text(stringResource(R.string.api_mode_custom), color = colors.mutedText.color()) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
            singleLine = true,
        )
    }

    /**
     * The AnimatedVisibility scope is passed to the block as its receiver.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** The mirror list: its heading with a refresh button, then each stored mirror; a tap on one hands it on. */
class ListContentBuilder(
    private val nodes: List<String>,
    private val onRefresh: () -> Unit,
    private val heading: String,
    private val onPick: (String) -> Unit,
    private val colors: AppColors,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * Emits one heading item, then one item per stored mirror, in list order.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(heading, Modifier.weight(1f), color = colors.mutedText.color())
                // The refresh callback runs as given; this builder does not reload nodes itself.
                IconButton(onRefresh) { Icon(Icons.Rounded.Refresh, null, tint = colors.accent.color()) }
            }
        }
        // The tapped mirror's own string is passed to onPick. Items carry no keys, so they are
        // tracked by position.
        scope.items(nodes) { Text(it, Modifier.fillMaxWidth().clickable { onPick(it) }, color = colors.textPrimary.color()) }
    }
}

/**
 * Default fade and vertical expand or shrink transitions, offered as static calls.
 */
object ProxyTransitions {
    @JvmStatic
    fun enterFade(): EnterTransition = fadeIn()

    @JvmStatic
    fun enterExpand(): EnterTransition = expandVertically()

    @JvmStatic
    fun exitFade(): ExitTransition = fadeOut()

    @JvmStatic
    fun exitShrink(): ExitTransition = shrinkVertically()
}

/**
 * Fixed rounded icons for the mirror, proxy, preset and action rows.
 */
object ProxyIcons {
    @JvmStatic
    fun mirrorIcon(): ImageVector = Icons.Rounded.Public

    @JvmStatic
    fun proxyIcon(): ImageVector = Icons.Rounded.VpnLock

    @JvmStatic
    fun presetIcon(): ImageVector = Icons.Rounded.Tune

    @JvmStatic
    fun actionIcon(): ImageVector = Icons.Rounded.Add
}

/**
 * Any type other than 5, for example 3, gives Number; any ime other than 7 gives Default.
 */
object ProxyKeyboards {
    // The ints KeyboardType (3 Number, 5 Uri) and ImeAction (7 Done) wrap
    @JvmStatic
    fun options(type: Int, ime: Int) = KeyboardOptions(
        keyboardType = if (type == 5) KeyboardType.Uri else KeyboardType.Number,
        imeAction = if (ime == 7) ImeAction.Done else ImeAction.Default,
    )

    /**
     * Only the Done action is set; other IME actions keep their defaults.
     */
    @JvmStatic
    fun actions(onDone: KeyboardActionScope.() -> Unit) = KeyboardActions(onDone = onDone)
}

/**
 * Each Long is turned into a Compose colour through color(). Roles not listed here keep
 * TextFieldDefaults' values.
 */
object ProxyFieldColors {
    /** A filled field: text colours, container colours, indicator colours. */
    @Composable
    @JvmStatic
    fun textFieldColors(
        focusedText: Long, unfocusedText: Long,
        focusedContainer: Long, unfocusedContainer: Long, errorContainer: Long,
        focusedIndicator: Long, unfocusedIndicator: Long, errorIndicator: Long,
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = focusedText.color(), unfocusedTextColor = unfocusedText.color(),
        focusedContainerColor = focusedContainer.color(), unfocusedContainerColor = unfocusedContainer.color(),
        errorContainerColor = errorContainer.color(),
        focusedIndicatorColor = focusedIndicator.color(), unfocusedIndicatorColor = unfocusedIndicator.color(),
        errorIndicatorColor = errorIndicator.color(),
    )

    /** The dropdown field: text, containers, cursor, indicators. */
    @Composable
    @JvmStatic
    fun menuFieldColors(
        focusedText: Long, unfocusedText: Long, unfocusedIndicator: Long,
        focusedContainer: Long, unfocusedContainer: Long, cursor: Long, focusedIndicator: Long,
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = focusedText.color(), unfocusedTextColor = unfocusedText.color(),
        focusedContainerColor = focusedContainer.color(), unfocusedContainerColor = unfocusedContainer.color(),
        cursorColor = cursor.color(),
        focusedIndicatorColor = focusedIndicator.color(), unfocusedIndicatorColor = unfocusedIndicator.color(),
    )
}

/**
 * Every field here is single-line.
 */
object ProxyFields {
    @Composable
    @JvmStatic
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        placeholder: @Composable () -> Unit,
        isError: Boolean,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        colors: TextFieldColors,
    ) = TextField(
        value, onValueChange, modifier, placeholder = placeholder, isError = isError,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true, colors = colors,
    )

    /**
     * readOnly blocks typing, so onValueChange is never driven by the keyboard and the value
     * changes only through the caller.
     */
    @Composable
    @JvmStatic
    fun dropdownField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        trailingIcon: @Composable () -> Unit,
        shape: Shape,
        colors: TextFieldColors,
    ) = OutlinedTextField(
        value, onValueChange, modifier, readOnly = true, trailingIcon = trailingIcon, singleLine = true, shape = shape, colors = colors,
    )
}

object ProxyDropdowns {
    /**
     * The non-editable anchor type matches the read-only field, so a tap opens the menu instead of
     * raising a keyboard.
     */
    @JvmStatic
    fun menuAnchor(scope: ExposedDropdownMenuBoxScope): Modifier =
        with(scope) { Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) }

    /**
     * The menu's items come from content, run in the menu's column scope.
     */
    @Composable
    @JvmStatic
    // The content comes first and the scope second: the caller's flags for the scope sit in the second slot
    fun dropdownMenu(
        content: @Composable ColumnScope.() -> Unit,
        scope: ExposedDropdownMenuBoxScope,
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier,
    ) = with(scope) { ExposedDropdownMenu(expanded, onDismissRequest, modifier, content = content) }
}

/**
 * Row layouts the options screen repeats: icon on the left, a weighted text column, a control on
 * the right.
 */
object ProxyRows {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier, color: Long) = HorizontalDivider(modifier, color = color.color())

    /** One API mode: icon, title and description, and a radio button; a tap on the row picks it. */
    @Composable
    @JvmStatic
    fun optionRow(title: String, description: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
        // The row and its radio button share onClick, so a tap on either picks the same mode.
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title)
                Text(description)
            }
            RadioButton(selected, onClick)
        }
    }

    /**
     * A null modifier falls back to a plain Modifier, as in optionRow.
     */
    @Composable
    @JvmStatic
    fun switchRow(title: String, icon: ImageVector, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, subtitle: String) {
        // The whole row switches
        Row(
            (modifier ?: Modifier).fillMaxWidth().toggleable(checked, onValueChange = onCheckedChange).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title)
                Text(subtitle)
            }
            // No change handler here: taps are taken by the toggleable row, and the switch only
            // shows checked.
            Switch(checked, null)
        }
    }

    @Composable
    @JvmStatic
    fun selectorRow(
        title: String,
        modifier: Modifier,
        icon: ImageVector,
        subtitle: String? = null,
        value: String,
        onClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") trailing: String? = null,
    ) {
        // The subtitle line appears only when non-null. The current value sits at the end of the
        // row, and the whole row runs onClick.
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title)
                subtitle?.let { Text(it) }
            }
            Text(value)
        }
    }
}
