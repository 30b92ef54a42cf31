/*
 * Supplies the settings and preset-editor screens with state holders, click and keyboard handlers,
 * and content lambdas that Java callers can build and invoke. Handlers forward to ProxyViewModel
 * or ScreenController. Content lambdas wrap a @Composable block and run it with the caller's
 * Composer through content3 or content2. All the preset editor's parts share one
 * MutableState<ScreenState>: fields replace it with a copy that holds a new values map, and
 * ApplyPresetLambda or DialogConfirmLambda later pass that map to the view model. The objects at
 * the end expose library calls, icons, resource lookups and theme locals under static names.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Dialpad
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Message
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ru.cydetro.next.R

// The app pieces and lambdas SettingsScreenLambda calls.

private fun <S> content3(block: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(scope, composer, changed and 0xF)
}

/**
 * Like content3 but with no receiver: the block runs as a ComposableLambda with the caller's
 * composer, and only bit 0 of changed is passed on, where content3 keeps the low four bits. A
 * block that is not a ComposableLambda makes the cast throw ClassCastException.
 */
private fun content2(block: @Composable () -> Unit, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(composer, changed and 0x1)
}

/**
 * What the split tunnelling, notification and preset-editor settings show. [fullSet] picks the
 * editor's full parameter set; [values] are the editor's parameters by their AmneziaWG names.
 */
data class ScreenState(
    @JvmField val fullSet: Boolean = false,
    @JvmField val filterMode: String = "exclude",
    @JvmField val apps: List<String> = emptyList(),
    @JvmField val domains: List<String> = emptyList(),
    @JvmField val addresses: List<String> = emptyList(),
    @JvmField val notificationTitle: String = "",
    @JvmField val hideNotification: Boolean = false,
    @JvmField val notificationsEnabled: Boolean = true,
    @JvmField val values: Map<String, String> = emptyMap(),
)

/** One settings list row. */
class SettingsItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val checked: Boolean = false,
    @JvmField val dense: Boolean = false,
    // Packed colours, or null for the theme's
    @JvmField val startColor: Long? = null,
    @JvmField val endColor: Long? = null,
    @JvmField val startTint: Long? = null,
    @JvmField val endTint: Long? = null,
    @JvmField val pendingLabel: String? = null,
    @JvmField val rightIcon: ImageVector? = null,
)

/** The add/edit controller behind the entry form. */
class ScreenController(private val onAdd: (String) -> Unit, private val onUpdate: (String, Any?, String) -> Unit, private val onBack: () -> Unit = {}) {
    // Each method only forwards its arguments to the matching constructor lambda, unchanged.
    fun add(value: String) = onAdd(value)

    // onBack defaults to an empty lambda, so back() does nothing unless a handler was given.
    fun back() = onBack()

    fun update(group: String, key: Any?, value: String) = onUpdate(group, key, value)
}

/** A link button opens its URL in the browser. */
class OpenLinkAction(@Suppress("unused") private val index: Int, private val context: Context, private val url: String) : () -> Unit {
    override fun invoke() {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the browser. Uri.parse does not
        // validate the URL, and startActivity throws ActivityNotFoundException when no app handles
        // ACTION_VIEW for it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** A settings row's switch: a checked row runs its off action, an unchecked one its on action. */
class ItemToggleLambda(private val item: SettingsItem, private val on: () -> Unit, private val off: () -> Unit, @Suppress("unused") private val kind: Int) :
    () -> Unit {
    /**
     * The action follows the row's current state: checked = true runs off, checked = false runs
     * on. The row's checked value is not changed here.
     */
    override fun invoke() = if (item.checked) off() else on()
}

/** The entry form's Done key and submit button hand the typed value to the controller. */
class EntryDoneLambda(
    private val controller: ScreenController,
    @Suppress("unused") private val state: UiState,
    private val input: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * Sends the trimmed text, so "  abc " arrives as "abc"; blank input arrives as an empty string
     * and is still passed to the controller.
     */
    override fun invoke(scope: KeyboardActionScope) = controller.add(input.value.trim())
}

class FormSubmitLambda(
    private val controller: ScreenController,
    @Suppress("unused") private val state: UiState,
    private val input: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /**
     * Makes the same call as EntryDoneLambda, so the Done key and the submit button send identical
     * text.
     */
    override fun invoke() = controller.add(input.value.trim())
}

/** Writes a typed value or a flag into its state. */
class StateUpdater(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value is stored as Any? with no type check; a reader that expects a particular type
        // must cast it.
        state.value = value
    }
}

/** The entry form's button: a spinner while the request runs, else its label. */
class ButtonContentLambda(private val colors: AppColors, private val result: MutableState<UiState>, @Suppress("unused") private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    /**
     * result.value is read inside the composable block, so a change of state recomposes the button
     * and swaps spinner and label.
     */
    private val block: @Composable RowScope.() -> Unit = {
        if (result.value is LoadingState) {
            CircularProgressIndicator(Modifier.size(24.dp), color = colors.disabled.color())
        } else {
            Text(stringResource(R.string.entry_submit))
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** Selects the split tunnelling mode: 11 exclude, 12 include. */
class ModeSelectLambda(private val viewModel: ProxyViewModel, private val kind: Int) : () -> Unit {
    /**
     * Only kind 11 chooses "exclude"; 12 and any other kind choose "include".
     */
    override fun invoke() = viewModel.setSplitTunnelMode(if (kind == 11) "exclude" else "include")
}

// The AmneziaWG parameters each editor card edits
private val junkPackets = listOf("Jc", "Jmin", "Jmax")
private val junkSizes = listOf("S1", "S2", "S3", "S4")
private val magicHeaders = listOf("H1", "H2", "H3", "H4")
private val specialJunk = listOf("I1", "I2", "I3", "I4", "I5")

@Composable
private fun ParameterFields(keys: List<String>, screen: MutableState<ScreenState>) {
    // One field per key, showing the stored value or "" when the key is absent. Each edit replaces
    // screen with a copy in which only that key changes: with values {Jc=4}, typing 8 into Jmin
    // gives {Jc=4, Jmin=8}. Clearing a field stores "" rather than removing the key.
    keys.forEach { key ->
        OutlinedTextField(
            screen.value.values[key] ?: "",
            { screen.value = screen.value.copy(values = screen.value.values + (key to it)) },
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            label = { Text(key) },
            singleLine = true,
        )
    }
}

/** The preset editor's type switch: the basic or the full parameter set. */
class PresetTypeContent(@Suppress("unused") private val viewModel: ProxyViewModel, private val colors: AppColors, private val screen: MutableState<ScreenState>) :
    (ColumnScope, Composer, Int) -> Unit {
    /**
     * Two rows, basic (false) and full (true). The row's click and its radio button both set
     * fullSet, and a radio shows as selected when screen's fullSet equals its row's value.
     */
    private val block: @Composable ColumnScope.() -> Unit = {
        listOf(false to R.string.preset_type_basic, true to R.string.preset_type_full).forEach { (full, label) ->
            Row(
                Modifier.fillMaxWidth().clickable { screen.value = screen.value.copy(fullSet = full) }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(screen.value.fullSet == full, { screen.value = screen.value.copy(fullSet = full) })
                Text(stringResource(label), color = colors.textPrimary.color())
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** The junk-packet card (first two forms) and the special-junk card (third form). */
class ParameterCardLambda private constructor(private val keys: List<String>, private val screen: MutableState<ScreenState>) :
    (ColumnScope, Composer, Int) -> Unit {
    /**
     * The three constructors differ only in the order of their parameters. This one and the third
     * edit the junk-packet keys (Jc, Jmin, Jmax) and the second edits I1 to I5; preset, viewModel
     * and colors are not stored.
     */
    constructor(preset: ProxyPreset, viewModel: ProxyViewModel, colors: AppColors, screen: MutableState<ScreenState>) : this(junkPackets, screen)

    constructor(colors: AppColors, preset: ProxyPreset, viewModel: ProxyViewModel, screen: MutableState<ScreenState>) : this(specialJunk, screen)

    constructor(preset: ProxyPreset, viewModel: ProxyViewModel, screen: MutableState<ScreenState>, colors: AppColors) : this(junkPackets, screen)

    /**
     * Every field writes straight into the shared screen state, so edits show at once in any other
     * part that reads it.
     */
    private val block: @Composable ColumnScope.() -> Unit = { ParameterFields(keys, screen) }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** The full set's cards: 0 junk sizes, 1 magic headers, 2 special junk. */
class FullSetCardLambda(
    @Suppress("unused") private val preset: ProxyPreset,
    @Suppress("unused") private val viewModel: ProxyViewModel,
    private val screen: MutableState<ScreenState>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * kind indexes this list: 0 gives S1–S4, 1 gives H1–H4 and 2 gives I1–I5. Any other kind
     * throws IndexOutOfBoundsException when the block first runs.
     */
    private val block: @Composable ColumnScope.() -> Unit = { ParameterFields(listOf(junkSizes, magicHeaders, specialJunk)[kind], screen) }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** Apply: the preset with the edited values becomes the one connections use. */
class ApplyPresetLambda(private val preset: ProxyPreset, private val viewModel: ProxyViewModel, private val screen: MutableState<ScreenState>) : () -> Unit {
    /**
     * Passes the values map as it is at the moment of the tap, together with the preset's id.
     */
    override fun invoke() = viewModel.applyPreset(preset.id, screen.value.values)
}

/** The editor's button labels: 20 apply, 14 save as a new preset. */
class PresetButtonLabel(private val kind: Int, private val colors: AppColors) : (RowScope, Composer, Int) -> Unit {
    /**
     * Kind 20 shows the apply label in the disabled colour; every other kind shows the save-new
     * label in the accent colour.
     */
    private val block: @Composable RowScope.() -> Unit = {
        Text(stringResource(if (kind == 20) R.string.preset_apply else R.string.preset_save_new), color = (if (kind == 20) colors.disabled else colors.accent).color())
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** The new-preset dialog's confirm: saves the edited values under the typed name. */
class DialogConfirmLambda(
    private val screen: MutableState<ScreenState>,
    private val viewModel: ProxyViewModel,
    private val input: MutableState<String>,
    private val dialog: MutableState<Boolean>,
    private val colors: AppColors,
) : (Composer, Int) -> Unit {
    private val block: @Composable () -> Unit = {
        TextButton(
            {
                // The button is enabled only when the input is not blank, so the trimmed name is
                // never empty here. The dialog is closed after savePreset is called.
                viewModel.savePreset(input.value.trim(), screen.value.values)
                dialog.value = false
            },
            enabled = input.value.isNotBlank(),
        ) { Text(stringResource(R.string.preset_save), color = colors.disabled.color()) }
    }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** 3: the dialog's dismiss button; 4: its name field. */
class NewPresetDialogPart private constructor(private val kind: Int, private val state: MutableState<*>, private val colors: AppColors) : (Composer, Int) -> Unit {
    /**
     * Neither secondary constructor uses its kind argument: the constructor that is called fixes
     * the kind, 3 for the dismiss button and 4 for the name field, and decides which state is
     * stored.
     */
    constructor(dialog: MutableState<Boolean>, colors: AppColors, @Suppress("UNUSED_PARAMETER") kind: Int) : this(3, dialog, colors)

    constructor(colors: AppColors, input: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Int) : this(4, input, colors)

    /**
     * Each cast matches the state type that the constructor for that kind stores: Boolean for 3,
     * String for 4.
     */
    @Suppress("UNCHECKED_CAST")
    private val block: @Composable () -> Unit = {
        if (kind == 3) {
            // Cancel only hides the dialog; the typed name stays in its state.
            TextButton({ (state as MutableState<Boolean>).value = false }) { Text(stringResource(android.R.string.cancel), color = colors.disabled.color()) }
        } else {
            val input = state as MutableState<String>
            OutlinedTextField(input.value, { input.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.preset_name)) }, singleLine = true)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** The new-preset dialog's title. */
class NewPresetDialogTitle(@Suppress("unused") private val kind: Int, private val colors: AppColors) : (Composer, Int) -> Unit {
    private val block: @Composable () -> Unit = { Text(stringResource(R.string.preset_save_new), color = colors.disabled.color()) }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

object ColorUtils {
    /**
     * A null tint gives a null filter, so the image is drawn untinted.
     */
    @JvmStatic
    fun toColorFilter(tint: Long?): ColorFilter? = tint?.let { ColorFilter.tint(it.color()) }
}

/**
 * Each getter returns a rounded Material icon from the library. Icons.Rounded.Message is
 * deprecated there, which is why the warning is suppressed.
 */
object SettingsIcons {
    @JvmStatic
    fun logoImage(): ImageVector = Icons.Rounded.Dialpad

    @JvmStatic
    fun defaultIcon(): ImageVector = Icons.Rounded.Language

    @JvmStatic
    fun rowIcon(): ImageVector = Icons.Rounded.Dns

    @Suppress("DEPRECATION")
    @JvmStatic
    fun textIcon(): ImageVector = Icons.Rounded.Message

    @JvmStatic
    fun keyIcon(): ImageVector = Icons.Rounded.Key
}

object SettingsLayouts {
    /**
     * max is in dp and sets only an upper bound; the minimum width stays unconstrained.
     */
    @JvmStatic
    fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
}

object SettingsFields {
    /**
     * Always single line; the caller chooses the shape, colours and keyboard handling.
     */
    @Composable
    @JvmStatic
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        shape: Shape,
        colors: TextFieldColors,
    ) = OutlinedTextField(
        value, onValueChange, modifier, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true, shape = shape, colors = colors,
    )
}

object SettingsDialogs {
    /**
     * A null modifier falls back to Modifier. Of the colours, only containerColor is applied; the
     * shape, properties and content colours come from the library's defaults.
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier?,
        dismissButton: @Composable () -> Unit,
        title: @Composable () -> Unit,
        text: @Composable () -> Unit,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) = androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, title = title, text = text, containerColor = containerColor.color(),
    )
}

object SettingsRows {
    /** A radio choice with its description; a tap on the row picks it. */
    @Composable
    @JvmStatic
    fun radioOption(title: String, description: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
        // The whole row is clickable, and the radio button's click calls the same onClick, so a
        // tap on either selects the option.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            // weight(1f) gives the text column all the width the radio button leaves.
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(title)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Every helper that takes a nullable modifier treats null as a plain Modifier. The card also adds
 * full width and 16 dp horizontal padding.
 */
object IconTextUi {
    @Composable
    @JvmStatic
    fun header(text: String, modifier: Modifier?) = Text(text, modifier ?: Modifier, style = MaterialTheme.typography.titleLarge)

    @Composable
    @JvmStatic
    fun sectionLabel(text: String, modifier: Modifier?) =
        Text(text, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)

    @Composable
    @JvmStatic
    fun card(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) =
        Card((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp), content = content)

    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(modifier: Modifier, elevation: Float, content: @Composable ColumnScope.() -> Unit) = Card(modifier.padding(horizontal = 16.dp), content = content)
}

object ActionButtons {
    /** A link button: its picture over its label. */
    @Composable
    @JvmStatic
    fun iconButton(label: String, drawable: Int, onClick: () -> Unit, modifier: Modifier) {
        OutlinedButton(onClick, modifier) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A null content description marks the picture as decorative, so accessibility
                // services read out only the label.
                Icon(painterResource(drawable), null, Modifier.size(24.dp))
                Text(label)
            }
        }
    }
}

object SettingsItemUi {
    /** A list row: title and subtitle, an optional label, and a switch when it has a toggle. */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun settingsItem(
        enabled: Boolean,
        checked: Boolean,
        startColor: Long?,
        endColor: Long?,
        dense: Boolean,
        title: String,
        subtitle: String,
        startTint: ColorFilter?,
        onClick: () -> Unit,
        onToggle: () -> Unit,
        onExtra: () -> Unit,
        extra: Any?,
        pendingLabel: String?,
        rightIcon: ImageVector?,
        endTint: ColorFilter?,
        label: String,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = if (dense) 6.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = startColor?.color() ?: Color.Unspecified)
                // A non-null pendingLabel takes the subtitle's place, for example while a change
                // is still pending.
                Text(pendingLabel ?: subtitle, style = MaterialTheme.typography.bodySmall)
            }
            // An empty label draws nothing; a non-empty one is tapped separately and runs onExtra
            // instead of onClick.
            if (label.isNotEmpty()) Text(label, Modifier.clickable(onClick = onExtra), color = endColor?.color() ?: Color.Unspecified)
            if (rightIcon != null) Icon(rightIcon, null)
            // The switch passes no new value on: onToggle has to flip the caller's state, and
            // checked only changes when that state recomposes this row.
            androidx.compose.material3.Switch(checked, { onToggle() }, enabled = enabled)
        }
    }
}

/** String lookups for Java callers that hold the composer, as stringResource does them. */
@OptIn(InternalComposeApi::class)
object ResourceStrings {
    private fun resources(composer: Composer): Resources {
        // Reading LocalConfiguration registers a dependency on it, so a configuration change such
        // as a new locale recomposes the caller and looks the string up again; the value itself is
        // discarded.
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = resources(composer).getString(id)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
        resources(composer).getQuantityString(id, count, *args)
}

/** The app's text styles, read through [LocalTypography]. */
class AppTypography(
    @JvmField val labelStyle: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
    @JvmField val overlineStyle: TextStyle,
)

class ThemeHolder(@JvmField val typography: AppTypography)

object LocalTypography {
    @JvmField
    val current = staticCompositionLocalOf {
        // This default applies wherever no value is provided. It is built from Material3's default
        // Typography: labelLarge, titleLarge, bodyMedium, bodySmall and labelMedium fill the five
        // styles in order. Being static, providing a new value recomposes the whole subtree below
        // it.
        Typography().run { ThemeHolder(AppTypography(labelLarge, titleLarge, bodyMedium, bodySmall, labelMedium)) }
    }
}

/** The library's icon building steps that Java cannot call by name. */
object VectorBuilders {
    /**
     * Color.value is the packed ULong colour; toLong keeps the same 64 bits, so the value can be
     * turned back into the same colour.
     */
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    /**
     * Only the name, the size in dp and the viewport reach the builder; tint, blendMode,
     * autoMirror and mask leave the library's defaults in place.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    /**
     * Only the fill is set; stroke and the other path attributes keep their defaults, and the same
     * builder is returned for chaining.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(nodes, fill = fill)
}

/** The built icons, kept once built. */
object IconCache {
    /**
     * Null until built. A reader that finds null builds the icon and stores it here, so later
     * reads reuse that instance.
     */
    @JvmField var appsIcon: ImageVector? = null

    @JvmField var notificationIcon: ImageVector? = null
}
