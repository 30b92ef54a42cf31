/*
 * Implements, as small function classes, the lambdas that ComposeSupport hands to Compose: restart
 * classes that call a ComposeSupport composable again with flags captured earlier, tap and offset
 * callbacks, coroutine effects, and content classes that keep a @Composable block in a field and
 * run it through invokeContent or invokeScopedContent. Each class takes everything it needs in its
 * constructor, so one instance keeps one block for as long as it lives. WelcomeContentLambda
 * chooses between the two welcome layouts and the captcha step from the current ChallengeState.
 * The private composables at the end draw what the content classes show.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.cydetro.next.R

// The lambdas ComposeSupport hands to Compose. The restart ones call the composable again with
// the caller's flags; the content ones draw through the @Composable functions at the end.

// A composable lambda is a ComposableLambda at run time, which takes the composer as an argument.
// The caller's bits for its own lambda slot are dropped: the block is new whenever its captures are.
private fun <A> invokeContent(block: @Composable () -> Unit, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(composer, changed and 0x1)
}

/**
 * Works like invokeContent for a block with a receiver: the scope goes first, then the composer,
 * and only the low four bits of the caller's flags are passed on.
 */
private fun <S> invokeScopedContent(block: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) {
    (block as Any as ComposableLambda).invoke(scope, composer, changed and 0xF)
}

/** A tap on the consent text: a tap inside a tagged link passes the tag on. */
class LinkClickLambda(
    @Suppress("unused") private val kind: Int,
    private val text: AnnotatedString,
    private val onLinkClick: (String) -> Unit,
) : (Int) -> Unit {
    /**
     * With equal start and end, getStringAnnotations returns the annotations whose range covers
     * that one offset. The first one tagged policy or disclaimer wins. A tap inside a policy span
     * calls onLinkClick("policy"); a tap outside both kinds of span, or on a span with any other
     * tag, does nothing.
     */
    override fun invoke(offset: Int) {
        text.getStringAnnotations(offset, offset).firstOrNull { it.tag == "policy" || it.tag == "disclaimer" }
            ?.let { onLinkClick(it.tag) }
    }
}

/**
 * The changed argument is ignored. The flags captured when the lambda was built are reused with
 * their lowest bit set (6 becomes 7, 7 stays 7) and passed through updateChangedFlags. Every
 * restart class below follows this pattern; kind is stored but never read.
 */
class DisclaimerRestartLambda(private val flags: Int, @Suppress("unused") private val kind: Int, private val onLinkClick: (String) -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.DisclaimerText(onLinkClick, composer, updateChangedFlags(flags or 1))
}

/**
 * Restarts ProgressIndicator with the same visibility and click handler it was first drawn with.
 */
class ProgressRestartLambda(private val visible: Boolean, private val onClick: () -> Unit, private val flags: Int, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ProgressIndicator(visible, onClick, composer, updateChangedFlags(flags or 1))
}

/**
 * The constructor order (flags, kind, onClick, modifier, title) differs from TitledCard's
 * parameter order, so invoke reorders the arguments to match that signature.
 */
class CardRestartLambda(
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val title: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.TitledCard(title, onClick, modifier, composer, updateChangedFlags(flags or 1))
}

/**
 * The modifier may be null here and is passed on to ChallengeIcon unchanged.
 */
class ChallengeIconRestartLambda(private val flags: Int, @Suppress("unused") private val kind: Int, private val challengeKind: ColorTheme, private val modifier: Modifier?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ChallengeIcon(challengeKind, modifier, composer, updateChangedFlags(flags or 1))
}

/**
 * The modifier and the store may both be null; both are handed to ViewModelScreen as they are.
 */
class ViewModelScreenRestartLambda(
    private val modifier: Modifier?,
    private val onBack: () -> Unit,
    private val store: NotificationStore?,
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ViewModelScreen(modifier, onBack, store, composer, updateChangedFlags(flags or 1))
}

/**
 * Keeps the selection flag captured at creation, so a restart redraws the option as selected or
 * unselected as it was then.
 */
class OptionRestartLambda(
    private val challengeKind: ColorTheme,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ChallengeOption(challengeKind, selected, onClick, modifier, composer, updateChangedFlags(flags or 1))
}

class PanelRestartLambda(
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val state: ProxyViewModel?,
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * ViewModelPanel takes the flags first and the composer before the modifier and state, unlike
     * the other restart targets, so the arguments follow that signature rather than the
     * constructor's order.
     */
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ViewModelPanel(updateChangedFlags(flags or 1), onBack, composer, modifier, state)
}

class ContentRestartLambda(
    private val state: UiState,
    private val onPrimary: () -> Unit,
    private val onExtra: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Carries all four callbacks, so a restart of ChallengeContent keeps the same handlers as the
     * first draw.
     */
    override fun invoke(composer: Composer, changed: Int) =
        ComposeSupport.ChallengeContent(state, onPrimary, onExtra, onSecondary, onLinkClick, composer, updateChangedFlags(flags or 1))
}

/** kind 0 restarts ChallengeLayout, kind 1 ChallengeLayoutWide. */
class LayoutRestartLambda(
    private val visible: Boolean,
    private val state: UiState,
    private val onPrimary: () -> Unit,
    private val onExtra: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTopAction: () -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only kind 0 picks the narrow layout; any other value, not just 1, restarts the wide one.
     */
    override fun invoke(composer: Composer, changed: Int) = if (kind == 0) {
        ComposeSupport.ChallengeLayout(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, composer, updateChangedFlags(flags or 1))
    } else {
        ComposeSupport.ChallengeLayoutWide(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, composer, updateChangedFlags(flags or 1))
    }
}

class ScreenRestartLambda(
    private val onContinue: () -> Unit,
    private val onBack: () -> Unit,
    private val onStateChange: (UiState) -> Unit,
    private val onSecondary: () -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val modifier: Modifier?,
    private val viewModel: ChallengeViewModel?,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * No kind is taken, because this restart always goes back to WelcomeScreen.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposeSupport.WelcomeScreen(
        onContinue, onBack, onStateChange, onSecondary, onLinkClick, modifier, viewModel, composer, updateChangedFlags(flags or 1),
    )
}

/** The entrance slide: each block starts a quarter of its height lower (kind picks the block). */
class SlideOffsetLambda(@Suppress("unused") private val kind: Int) : (Int) -> Int {
    /**
     * Integer division: a block 800 px tall starts 200 px lower, and a block under 4 px tall
     * starts with no offset.
     */
    override fun invoke(fullHeight: Int): Int = fullHeight / 4
}

/**
 * Stands in wherever a callback is required but nothing should happen.
 */
class NoOpLambda(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The primary button: asks for the VPN permission first when the system still needs it. */
class LaunchActionLambda(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: ChallengeViewModel,
    private val first: State<String?>,
    private val second: State<String?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /**
     * VpnService.prepare returns an Intent while the user has not yet granted VPN consent, and
     * null once consent is in place.
     */
    override fun invoke() {
        val prepare = VpnService.prepare(context)
        if (prepare != null) {
            // This path only opens the system consent screen; the sign-in is not started here.
            launcher.launch(prepare)
        } else {
            // With consent already granted, the sign-in starts at once with whatever the two
            // states hold at the moment of the tap, null values included.
            viewModel.start(first.value, second.value)
        }
    }
}

/** Turns on the entrance animation once the screen is shown. */
class ShowEffectLambda(@Suppress("unused") private val kind: Int, @Suppress("unused") private val continuation: Continuation<*>?, private val shown: MutableState<Boolean>) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The block never suspends, so the coroutine finishes on its first run. Writing shown
     * recomposes every reader of it, which is what starts the entrance animation.
     */
    private val block: suspend CoroutineScope.() -> Unit = { shown.value = true }

    /**
     * startCoroutineUninterceptedOrReturn runs the block at once on the caller's thread, with no
     * dispatch, and returns its result directly unless it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = block.startCoroutineUninterceptedOrReturn(scope, completion)
}

/** Reports each new UiState to the caller. */
class StateEffectLambda(
    private val onStateChange: (UiState) -> Unit,
    private val uiState: State<UiState>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Reads the state when the effect runs, so each run reports a single snapshot rather than
     * following later changes by itself.
     */
    private val block: suspend CoroutineScope.() -> Unit = { onStateChange(uiState.value) }

    /**
     * Started the same way as ShowEffectLambda, running straight away in the caller's context.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = block.startCoroutineUninterceptedOrReturn(scope, completion)
}

class TopActionLambda(private val onClick: () -> Unit, private val colors: AppColors, @Suppress("unused") private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Holding the block in a field keeps one lambda instance for the life of this object, so
     * Compose sees the same block on each invocation.
     */
    private val block: @Composable AnimatedVisibilityScope.() -> Unit = { TopAction(onClick, colors) }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = invokeScopedContent(block, scope, composer, changed)
}

/** Theme preview: the palette's background with an accent dot and two text bars. */
class ThemePreviewLambda(@Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * ThemePreview reads its palette from AppLocals, so the preview matches the colours provided
     * above this point in the tree.
     */
    private val block: @Composable () -> Unit = { ThemePreview() }

    override fun invoke(composer: Composer, changed: Int) = invokeContent<Unit>(block, composer, changed)
}

/**
 * Unlike the other content classes there is no kind, and the label shown depends only on the
 * loading flag.
 */
class PrimaryLabelLambda(private val loading: Boolean, private val colors: AppColors) : (RowScope, Composer, Int) -> Unit {
    private val block: @Composable RowScope.() -> Unit = { PrimaryLabel(loading, colors) }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeScopedContent(block, scope, composer, changed)
}

/** 1, 7 and 8: button labels (form submit, reset, save); 26 and 28: the welcome title; 27 and 29: the subtitle. */
class ColoredContentLambda(private val kind: Int, private val colors: AppColors) : (Any?, Composer, Int) -> Unit {
    /**
     * Kinds 1 and 8 use the default text colour, kind 7 uses the palette's textPrimary, and every
     * other kind falls through to WelcomeText, which draws the title for 26 or 28 and the subtitle
     * for any other value.
     */
    private val block: @Composable Any?.() -> Unit = {
        when (kind) {
            1 -> Text(stringResource(R.string.form_submit))
            7 -> Text(stringResource(R.string.notification_title_reset), color = Color(colors.textPrimary.toULong()))
            8 -> Text(stringResource(R.string.notification_title_save))
            else -> WelcomeText(kind == 26 || kind == 28, colors)
        }
    }

    /**
     * The scope is typed Any? so one class can serve several receivers; the block never uses it.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeScopedContent(block, scope, composer, changed)
}

class ActionsContentLambda(
    private val state: UiState,
    private val onPrimary: () -> Unit,
    private val onExtra: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onLinkClick: (String) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Calls ChallengeContent directly with changed 0 instead of going through a stored block, so
     * the animation scope and the caller's flags are not used.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ComposeSupport.ChallengeContent(state, onPrimary, onExtra, onSecondary, onLinkClick, composer, 0)
}

class DialogContentLambda(@Suppress("unused") private val kind: Int, private val colors: AppColors) : (Composer, Int) -> Unit {
    /**
     * The dialog body is the shared WaitDialog, drawn with the palette captured at creation.
     */
    private val block: @Composable () -> Unit = { WaitDialog(colors) }

    override fun invoke(composer: Composer, changed: Int) = invokeContent<Unit>(block, composer, changed)
}

/** The welcome side until the state is a challenge, then the captcha step. */
class WelcomeContentLambda(
    private val viewModel: ChallengeViewModel,
    private val wide: Boolean,
    private val onLaunch: () -> Unit,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val first: State<String?>,
    private val second: State<String?>,
    private val shown: MutableState<Boolean>,
    private val uiState: State<UiState>,
) : (AnimatedContentScope, ChallengeState?, Composer, Int) -> Unit {
    /**
     * Argument order matters here: onLaunch goes in as the primary action, onBack as the extra
     * one, onSecondary as the secondary, and onContinue as the top action. The block reads shown
     * and uiState each time it runs, so the layout follows their latest values.
     */
    private val welcome: @Composable () -> Unit = {
        if (wide) {
            ComposeSupport.ChallengeLayoutWide(shown.value, uiState.value, onLaunch, onBack, onSecondary, onContinue, onLinkClick, androidx.compose.runtime.currentComposer, 0)
        } else {
            ComposeSupport.ChallengeLayout(shown.value, uiState.value, onLaunch, onBack, onSecondary, onContinue, onLinkClick, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * A null challenge means the welcome layout; any non-null ChallengeState replaces it with the
     * captcha step. The caller's flags are replaced by 0 in both branches.
     */
    override fun invoke(scope: AnimatedContentScope, challenge: ChallengeState?, composer: Composer, changed: Int) {
        if (challenge == null) {
            invokeContent<Unit>(welcome, composer, 0)
        } else {
            // Once answered, the pending account's sign-in starts again with the challenge's token
            val captcha: @Composable () -> Unit = {
                CaptchaStep(challenge, { viewModel.cancelChallenge() }) { viewModel.start(first.value, second.value, challenge.token) }
            }
            invokeContent<Unit>(captcha, composer, 0)
        }
    }
}

/** The notification screen: the notification's text in a field, a save button and a note once saved. */
class NotificationContentLambda(
    private val colors: AppColors,
    private val stored: State<String>,
    private val onBack: () -> Unit,
    private val store: NotificationStore,
    private val focusManager: FocusManager,
    private val text: MutableState<String>,
    private val saved: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    private val block: @Composable PaddingValues.() -> Unit = {
        Column(Modifier.fillMaxSize().padding(this).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            HeaderComponents.titleBar(stringResource(R.string.notification_screen_title), onBack, Modifier)
            // The field shows the typed text once it is non-empty, and otherwise the stored
            // notification text. Each edit clears saved, so the saved note disappears until the
            // next save.
            OutlinedTextField(
                value = text.value.ifEmpty { stored.value },
                onValueChange = { text.value = it; saved.value = false },
                label = { Text(stringResource(R.string.notification_message)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The order is save the text, drop keyboard focus, then set saved, which brings up the
            // saved note below the button.
            Button(onClick = { store.save(text.value); focusManager.clearFocus(); saved.value = true }) {
                Text(stringResource(R.string.notification_save))
            }
            // The note is drawn only while saved is true, in the palette's muted colour.
            if (saved.value) Text(stringResource(R.string.notification_saved), color = colors.mutedText.color())
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeScopedContent(block, padding, composer, changed)
}

/** The list of entries the panel shows, under a back row. */
class PanelContentLambda(
    private val onBack: () -> Unit,
    private val entries: State<List<String>>,
    @Suppress("unused") private val state: ProxyViewModel,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The colours come from AppLocals at composition time rather than from a constructor argument,
     * unlike NotificationContentLambda.
     */
    private val block: @Composable PaddingValues.() -> Unit = {
        val colors = AppLocals.colors.current
        Column(Modifier.fillMaxSize().padding(this).padding(16.dp)) {
            HeaderComponents.titleBar(stringResource(R.string.panel_title), onBack, Modifier)
            LazyColumn {
                // Draws one padded line for each string in the list; an empty list leaves only the
                // title bar.
                items(entries.value) { Text(it, Modifier.padding(vertical = 8.dp), color = colors.textPrimary.color()) }
            }
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeScopedContent(block, padding, composer, changed)
}

/**
 * Holds a block with no captures as a single shared instance for callers that need a plain
 * ComposableLambda field.
 */
object WelcomeSingletons {
    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.welcome_secondary)) }

    /**
     * Casting to ComposableLambda lets Java callers invoke the label with a composer and flags
     * directly.
     */
    @JvmField val secondaryButtonLabel = label as Any as ComposableLambda
}

/**
 * A settings icon button tinted with the palette's primary text colour; the label comes from a
 * string resource and is used as the content description.
 */
@Composable
private fun TopAction(onClick: () -> Unit, colors: AppColors) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Settings, stringResource(R.string.welcome_top_action), tint = colors.textPrimary.color())
    }
}

/**
 * Uses fixed sizes so every palette renders at the same scale: a 24 dp accent dot and two 6 dp
 * bars at 80% and 50% of the width.
 */
@Composable
private fun ThemePreview() {
    val colors = AppLocals.colors.current
    Box(Modifier.fillMaxSize().background(colors.background.color()).padding(12.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(Modifier.size(24.dp).background(colors.accent.color(), CircleShape))
            Box(Modifier.fillMaxWidth(0.8f).height(6.dp).background(colors.textPrimary.color(), RoundedCornerShape(3.dp)))
            Box(Modifier.fillMaxWidth(0.5f).height(6.dp).background(colors.mutedText.color(), RoundedCornerShape(3.dp)))
        }
    }
}

/**
 * While loading, a 24 dp spinner in the palette's disabled colour replaces the label text.
 */
@Composable
private fun PrimaryLabel(loading: Boolean, colors: AppColors) {
    if (loading) {
        CircularProgressIndicator(Modifier.size(24.dp), color = colors.disabled.color(), strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.welcome_primary), fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The title is bold in the headline style; the subtitle is in the body style and the muted colour.
 * Both are centred.
 */
@Composable
private fun WelcomeText(title: Boolean, colors: AppColors) {
    if (title) {
        Text(
            stringResource(R.string.welcome_title),
            color = colors.textPrimary.color(),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    } else {
        Text(
            stringResource(R.string.welcome_subtitle),
            color = colors.mutedText.color(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A rounded panel with a spinner and a waiting message side by side, centred vertically and 16 dp
 * apart.
 */
@Composable
private fun WaitDialog(colors: AppColors) {
    Row(
        Modifier.background(colors.background.color(), RoundedCornerShape(16.dp)).padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(24.dp), color = colors.accent.color())
        Spacer(Modifier.size(16.dp))
        Text(stringResource(R.string.welcome_wait), color = colors.textPrimary.color())
    }
}

/** The captcha step: the server's reason, and the button that answers the challenge. */
@Composable
private fun CaptchaStep(challenge: ChallengeState, onBack: () -> Unit, onAnswer: () -> Unit) {
    val colors = AppLocals.colors.current
    Column(Modifier.fillMaxSize().background(colors.background.color()).padding(16.dp)) {
        HeaderComponents.titleBar(stringResource(R.string.captcha_title), onBack, Modifier)
        Text(challenge.message, Modifier.padding(vertical = 16.dp), color = colors.textPrimary.color())
        Button(onAnswer, Modifier.fillMaxWidth()) { Text(stringResource(R.string.captcha_answer)) }
    }
}
