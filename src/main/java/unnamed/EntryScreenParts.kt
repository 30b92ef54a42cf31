/*
 * Draws an entry screen. LoadedTemplate edits a loaded value and hands it on trimmed.
 * EntryStatePage draws the other states from MutableState holders and opens a confirm dialog by
 * setting a shared Boolean state. The dialog classes read or clear that same flag, and the confirm
 * action also calls the controller's back. Each class implements a plain function type by storing
 * a composable lambda and forwarding the Composer and changed bits to it through content2 or
 * content3.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.cydetro.next.R

// The entry screen's parts that ContentStateLambda draws: the loaded entry's editor, the other
// states' page and its confirm dialog.

private fun <S> content3(block: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(scope, composer, changed and 0xF)
}

/**
 * Casts the block to ComposableLambda, and the cast throws if it is not one. It passes on only the
 * lowest changed bit, so changed = 0b1011 reaches the block as 1.
 */
private fun content2(block: @Composable () -> Unit, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(composer, changed and 0x1)
}

object LoadedTemplate {
    /** The loaded entry: its value in a field, its description while expanded; confirm hands the value on. */
    @Composable
    @JvmStatic
    fun LoadedContent(
        name: String,
        onSelect: (String) -> Unit,
        onNavigate: () -> Unit,
        modifier: Modifier?,
        description: String,
        expanded: Boolean,
        title: String,
    ) {
        // Keyed on name, so a new name resets the field to it. Edits survive recomposition while
        // name stays the same.
        var value by remember(name) { mutableStateOf(name) }
        // A null modifier falls back to the plain Modifier.
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            HeaderComponents.titleBar(title, onNavigate, Modifier)
            OutlinedTextField(value, { value = it }, Modifier.fillMaxWidth(), singleLine = true)
            if (expanded) Text(description, Modifier.padding(vertical = 8.dp))
            // Only the handed-on value is trimmed, so "  abc " goes out as "abc" while the field
            // still shows the spaces.
            Button({ onSelect(value.trim()) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.entry_submit)) }
        }
    }
}

/** Leaves the entry screen through its controller. */
class NavigationAction(private val controller: ScreenController, @Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * Calls back on every invoke, with nothing checked first.
     */
    override fun invoke() = controller.back()
}

/** The page of the other states: header and body, the action that opens the confirm dialog, and the result line. */
class EntryStatePage(
    private val onBack: () -> Unit,
    private val colors: AppColors,
    private val onDismiss: () -> Unit,
    private val header: MutableState<Any?>,
    private val body: MutableState<Any?>,
    private val action: MutableState<Any?>,
    private val footer: MutableState<Any?>,
    private val dialog: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Reads the holders' values during composition, so setting any of them redraws the page. A
     * null value shows as an empty string.
     */
    private val block: @Composable PaddingValues.() -> Unit = {
        Column(Modifier.padding(this).padding(16.dp)) {
            HeaderComponents.titleBar(header.value?.toString() ?: "", onBack, Modifier)
            Text(body.value?.toString() ?: "", color = colors.mutedText.color())
            // Sets the flag that DialogConfirmAction and DialogDismissAction clear. Those classes
            // only work if they hold this same MutableState.
            Button({ dialog.value = true }, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(action.value?.toString() ?: "") }
            TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.cancel)) }
            // Only LoadingState and ErrorState draw anything. A null or any other footer value
            // leaves the line empty.
            when (val result = footer.value) {
                is LoadingState -> CircularProgressIndicator()
                is ErrorState -> Text(result.message, color = colors.error.color())
            }
        }
    }

    /**
     * content3 keeps the low four changed bits, so changed = 0x3F reaches the block as 0xF.
     */
    override fun invoke(scope: PaddingValues, composer: Composer, changed: Int) = content3(block, scope, composer, changed)
}

/** The confirm dialog's OK: closes it and leaves through the controller. */
class DialogConfirmAction(
    private val controller: ScreenController,
    @Suppress("unused") private val message: MutableState<Any?>,
    private val dialog: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    private val block: @Composable () -> Unit = {
        TextButton({
            // The dialog flag is cleared before navigating, so the dialog is already closed when
            // back runs.
            dialog.value = false
            controller.back()
        }) { Text(stringResource(android.R.string.ok)) }
    }

    /**
     * Forwards to the stored block, which content2 runs with only the lowest changed bit.
     */
    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** The confirm dialog's cancel: only closes it. */
class DialogDismissAction(private val dialog: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Clears the flag and does not navigate.
     */
    private val block: @Composable () -> Unit = { TextButton({ dialog.value = false }) { Text(stringResource(android.R.string.cancel)) } }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/** The confirm dialog's text: the message it asks about. */
class DialogTextLambda(private val colors: AppColors, private val message: MutableState<Any?>, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Reads the message holder during composition, so a new message redraws the text. Null shows
     * as an empty string.
     */
    private val block: @Composable () -> Unit = { Text(message.value?.toString() ?: "", color = colors.mutedText.color()) }

    override fun invoke(composer: Composer, changed: Int) = content2(block, composer, changed)
}

/**
 * Holds the dialog title as a single shared composable, exposed as a static field.
 */
object EntryDialog {
    /** The confirm dialog's title. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(android.R.string.dialog_alert_title)) }
}
