/*
 * Robolectric tests that render the welcome screen and the theme options in a bare
 * ComponentActivity, then read the Compose semantics tree back to check text, button roles and
 * disabled state, and to fire click actions. Every test shares one ViewModelStore, which the
 * composition gets through LocalViewModelStoreOwner, so the ChallengeViewModel that showWelcome
 * fetches is the one the screen observes. The required order is setUp, then show, then settle,
 * then the tree queries. State changes made on the view model appear on screen only after the main
 * looper runs again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The manifest's Application class does not compile yet, so a plain Application hosts the tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelcomeScreenTest {
    /**
     * JUnit builds a fresh test instance for each test, so view models never carry over from one
     * test to the next.
     */
    private final ViewModelStore store = new ViewModelStore();
    /**
     * The lambda returns the same store each time, so ViewModelProvider(owner) and the composition
     * resolve the same view model instances.
     */
    private final ViewModelStoreOwner owner = () -> store;
    private ComponentActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume so setContent has a live
        // window to attach to.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    // Shows content with the test's view model store as the composition's owner
    private void show(Function2<Composer, Integer, Unit> content) {
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), content, composer, 0);
            return Unit.INSTANCE;
        });
        // Settling here means callers can query the tree as soon as show returns.
        settle();
    }

    private static void settle() {
        // Advances the looper clock by three seconds, running the frames and delayed tasks due in
        // that window; content that animates without end keeps posting frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private SemanticsNode root() {
        // The unmerged tree keeps a button's label as a separate child node; composeRoot gives
        // null when no Compose view exists, which ends in a NullPointerException here.
        return VpnGraphKt.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Pre-order, depth first: each node is added before its children, so a subtree's root is
     * always at index 0.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static String text(SemanticsNode node) {
        // A node without a Text property yields null here and so an empty string; several text
        // entries are joined without a separator.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder all = new StringBuilder();
        if (texts != null) {
            for (AnnotatedString t : texts) {
                all.append(t.getText());
            }
        }
        return all.toString();
    }

    private String allText() {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(), nodes);
        StringBuilder all = new StringBuilder();
        for (SemanticsNode node : nodes) {
            // One line per node, so a contains() check in the tests matches text within a single
            // node, or across a line break.
            all.append(text(node)).append('\n');
        }
        return all.toString();
    }

    private List<SemanticsNode> buttons() {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(), nodes);
        List<SemanticsNode> buttons = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            Role role = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
            // The role is matched by its printed name rather than by the Role value.
            if (role != null && role.toString().equals("Button")) {
                buttons.add(node);
            }
        }
        return buttons;
    }

    // The filled button sits right before the outlined one, whose label is fixed
    private SemanticsNode primaryButton() {
        List<SemanticsNode> buttons = buttons();
        for (int i = 1; i < buttons.size(); i++) {
            List<SemanticsNode> inside = new ArrayList<>();
            collect(buttons.get(i), inside);
            for (SemanticsNode node : inside) {
                if (text(node).equals("I already have an account")) {
                    return buttons.get(i - 1);
                }
            }
        }
        throw new AssertionError("no secondary button");
    }

    private static boolean disabled(SemanticsNode node) {
        // Disabled is a marker property: its presence alone means the node is disabled.
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private ChallengeViewModel showWelcome() {
        // Fetched before show so the test holds the same instance the screen reads.
        ChallengeViewModel viewModel = new ViewModelProvider(owner).get(ChallengeViewModel.class);
        Function0<Unit> none = () -> Unit.INSTANCE;
        show((composer, changed) -> {
            ComposeSupport.WelcomeScreen(none, none, state -> Unit.INSTANCE, none, tag -> Unit.INSTANCE, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        return viewModel;
    }

    @Test
    public void welcomeShowsTitleButtonsAndConsentLinks() {
        showWelcome();
        String all = allText();
        assertTrue(all, all.contains("Welcome"));
        assertTrue(all, all.contains("Get started"));
        assertTrue(all, all.contains("I already have an account"));
        assertTrue(all, all.contains("By continuing, you agree to the Privacy Policy and the Disclaimer."));
        assertFalse(disabled(primaryButton()));
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    public void wideScreenShowsTheSideBySideLayout() {
        showWelcome();
        String all = allText();
        assertTrue(all, all.contains("Welcome"));
        assertTrue(all, all.contains("I already have an account"));
        assertFalse(disabled(primaryButton()));
    }

    @Test
    public void primaryButtonIsDisabledWhileLoading() {
        ChallengeViewModel viewModel = showWelcome();
        viewModel.start(null, null);
        // The spinner asks for frames forever, so a few frames are run instead of idling
        for (int i = 0; i < 10; i++) {
            // Each call runs one queued main-looper task, which is enough for the state change to
            // recompose without waiting for the spinner to stop.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(disabled(primaryButton()));
        // While loading, the primary button no longer carries its idle label.
        assertFalse(allText(), allText().contains("Get started"));
    }

    @Test
    public void errorMessageShowsUnderTheButtons() {
        ChallengeViewModel viewModel = showWelcome();
        viewModel.fail("Sign-up failed");
        settle();
        assertTrue(allText().contains("Sign-up failed"));
        assertFalse(disabled(primaryButton()));
    }

    @Test
    public void challengeStateMovesToTheCaptchaStep() {
        ChallengeViewModel viewModel = showWelcome();
        viewModel.showChallenge("carol", "tr0ub4dor", "Human verification required", "token");
        settle();
        String all = allText();
        assertTrue(all, all.contains("Confirm you are human"));
        assertTrue(all, all.contains("Human verification required"));
        assertFalse(all, all.contains("Get started"));
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(), nodes);
        for (SemanticsNode node : nodes) {
            List<SemanticsNode> inside = new ArrayList<>();
            collect(node, inside);
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(inside.get(inside.size() - 1)).equals("I am human")) {
                ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            }
        }
        // Checked with no settle in between, so the click must move uiState to loading
        // synchronously.
        assertTrue(viewModel.uiState.getValue() instanceof LoadingState);
        // showChallenge must have kept the user, the password and the token for the retry.
        assertEquals("carol", viewModel.pendingUser.getValue());
        assertEquals("tr0ub4dor", viewModel.pendingPassword.getValue());
        assertEquals("token", viewModel.getChallengeToken());
        // The loading spinner would ask for frames into the next test
        viewModel.cancelChallenge();
        settle();
    }

    @Test
    public void choosingAThemeStoresIt() {
        ThemeStore themes = new ThemeStore(new AppPreferences(RuntimeEnvironment.getApplication()));
        show((composer, changed) -> {
            // One option per ColorTheme value; the selected flag is read from themes.selected when
            // the content composes.
            for (ColorTheme kind : ColorTheme.values()) {
                ComposeSupport.ChallengeOption(kind, themes.selected.getValue() == kind, () -> {
                    themes.select(kind);
                    return Unit.INSTANCE;
                }, Modifier.Companion, composer, 0);
            }
            return Unit.INSTANCE;
        });
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(), nodes);
        SemanticsNode ocean = null;
        for (SemanticsNode node : nodes) {
            for (SemanticsNode child : node.getChildren()) {
                // Matches a clickable node whose direct child reads "Ocean"; if several match, the
                // last one wins, and if none does, ocean stays null and the cast below fails.
                if (text(child).equals("Ocean") && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ocean = node;
                }
            }
        }
        ((AccessibilityAction<Function0<Boolean>>) ocean.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        settle();
        assertEquals(ColorTheme.OCEAN, themes.selected.getValue());
        // The choice is saved as the enum name under ThemeStore.KEY_THEME in the "app_preferences"
        // file; mode 0 is MODE_PRIVATE.
        assertEquals("OCEAN", RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_preferences", 0).getString(ThemeStore.KEY_THEME, null));
    }
}
