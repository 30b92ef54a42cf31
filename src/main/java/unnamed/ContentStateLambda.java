/*
 * Picks the screen body to compose for the UiState passed as the second argument. A loaded state
 * goes straight to LoadedContent with remembered select and navigate callbacks. An error state and
 * any other state each wrap a full-size scaffold, on the app background with zero window insets,
 * around a remembered composable lambda. The fallback also composes an alert dialog while
 * dialogShown reads true. The captured state holders are handed on unchanged to the child lambdas,
 * so the page and the dialog share the same holders.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LoadedState shows LoadedContent. ErrorState shows a surface with settings content. Any other
 * state shows a surface and, while dialogShown is true, a dialog.
 */
public final class ContentStateLambda implements Function4 {
   public final ScreenController navigator;
   public final AppColors colors;
   public final State expandedState;
   public final State titleState;
   public final Function0 onBack;
   public final MutableState nameState;
   public final MutableState resultState;
   public final Function0 onDismiss;
   public final MutableState headerState;
   public final MutableState bodyState;
   public final MutableState actionState;
   /**
    * Handed to the fallback page, the dismiss request and both dialog buttons; the dialog exists
    * only while it reads true.
    */
   public final MutableState dialogShown;
   /**
    * Shared by the confirm action and the dialog's body text.
    */
   public final MutableState dialogMessage;

   public ContentStateLambda(ScreenController navigator, AppColors colors, MutableState expandedState, MutableState titleState, Function0 onBack, MutableState nameState, MutableState resultState, Function0 onDismiss, MutableState headerState, MutableState bodyState, MutableState actionState, MutableState dialogShown, MutableState dialogMessage) {
      this.navigator = navigator;
      this.colors = colors;
      this.expandedState = expandedState;
      this.titleState = titleState;
      this.onBack = onBack;
      this.nameState = nameState;
      this.resultState = resultState;
      this.onDismiss = onDismiss;
      this.headerState = headerState;
      this.bodyState = bodyState;
      this.actionState = actionState;
      this.dialogShown = dialogShown;
      this.dialogMessage = dialogMessage;
   }

   @Override
   public final Object invoke(Object scope, Object state, Object composerArg, Object changed) {
      UiState uiState = (UiState)state;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changed;
      // Checked first, so a LoadedState never reaches the ErrorState test. Each arm opens a
      // replaceable group with its own key and closes it before returning.
      boolean loaded = uiState instanceof LoadedState;
      ScreenController navigator = this.navigator;
      Object empty = SettingsUi.empty;
      if (loaded) {
         composer.startReplaceableGroup(582219640);
         LoadedState loadedState = (LoadedState)uiState;
         // The movable group is keyed by loadedState.key, which ties the remembered callbacks
         // inside to that key rather than to their position.
         composer.startMovableGroup(-673954838, loadedState.key);
         String name = loadedState.name;
         String description = loadedState.description;
         boolean expanded = (Boolean)this.expandedState.getValue();
         String title = (String)this.titleState.getValue();
         // The select callback is rebuilt when the controller or the shown state changed.
         boolean invalid = composer.changedInstance(navigator)
               | ((changedFlags & 112 ^ 48) > 32 && composer.changed(uiState) || (changedFlags & 48) == 32);
         // The | keeps changedInstance(navigator) evaluated even when the flag tests alone would
         // decide the result. A remembered value equal to SettingsUi.empty means nothing is stored
         // yet.
         Object onSelect = composer.rememberedValue();
         if (invalid || onSelect == empty) {
            onSelect = new SwitchingFunction(2, navigator, uiState);
            composer.updateRememberedValue(onSelect);
         }

         Function1 selectAction = (Function1)onSelect;
         // The navigate callback depends only on the controller, so a new UiState alone reuses it.
         boolean navigatorChanged = composer.changedInstance(navigator);
         Object onNavigate = composer.rememberedValue();
         if (navigatorChanged || onNavigate == empty) {
            onNavigate = new NavigationAction(navigator, 0);
            composer.updateRememberedValue(onNavigate);
         }

         // The name and description come from the state, and the expanded and title values come
         // from the two states read above.
         LoadedTemplate.LoadedContent(name, selectAction, (Function0)onNavigate, null, description, expanded, title, composer, 0);
         composer.endMovableGroup();
         composer.endReplaceableGroup();
      } else {
         boolean error = uiState instanceof ErrorState;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         AppColors colors = this.colors;
         Function0 onBack = this.onBack;
         MutableState resultState = this.resultState;
         if (error) {
            composer.startReplaceableGroup(582993803);
            // SettingsScreenLambda receives the state itself along with nameState and resultState.
            Scaffolds.scaffold(SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, null, null, null, 0, colors.background, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-1626461930, true, new SettingsScreenLambda(onBack, colors, navigator, uiState, this.nameState, resultState), composer, 54), composer, 805306374, 0, 190);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(588760392);
            MutableState dialogShown = this.dialogShown;
            // EntryStatePage is given the same resultState as the error branch and the same
            // dialogShown as the dialog below.
            Scaffolds.scaffold(SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, null, null, null, 0, colors.background, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-343952458, true, new EntryStatePage(onBack, colors, this.onDismiss, this.headerState, this.bodyState, this.actionState, resultState, dialogShown), composer, 54), composer, 805306374, 0, 190);
            if ((Boolean)dialogShown.getValue()) {
               composer.startReplaceableGroup(598775903);
               // The dialog uses the app background for its container, textPrimary for its title
               // and mutedText for its body text.
               long dialogColor = colors.background;
               long titleColor = colors.textPrimary;
               long textColor = colors.mutedText;
               Object onDismissRequest = composer.rememberedValue();
               // Built only once. It depends only on dialogShown, which is never compared here.
               if (onDismissRequest == empty) {
                  onDismissRequest = new StateSetter(dialogShown, 3);
                  composer.updateRememberedValue(onDismissRequest);
               }

               // The confirm button gets the controller, dialogMessage and dialogShown, and the
               // dismiss button gets only dialogShown. The body text uses colors and
               // dialogMessage, and the title is the fixed EntryDialog.title.
               MutableState dialogMessage = this.dialogMessage;
               // Dismissing through onDismissRequest goes through StateSetter on dialogShown.
               SettingsDialogs.alertDialog((Function0)onDismissRequest, (Function2) ComposableLambdaKt.rememberComposableLambda(1359486650, true, new DialogConfirmAction(navigator, dialogMessage, dialogShown, 6), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1400083976, true, new DialogDismissAction(dialogShown, 6), composer, 54), EntryDialog.title, (Function2) ComposableLambdaKt.rememberComposableLambda(-1244472619, true, new DialogTextLambda(colors, dialogMessage, 1), composer, 54), null, dialogColor, 0L, titleColor, textColor, null, composer, 1772598, 12948);
               composer.endReplaceableGroup();
            } else {
               // An empty group stands in for the hidden dialog, so each arm of the check opens
               // and closes exactly one group.
               composer.startReplaceableGroup(601404796);
               composer.endReplaceableGroup();
            }

            // Closes the fallback branch's group after the dialog's own group has closed.
            composer.endReplaceableGroup();
         }
      }

      return Unit.INSTANCE;
   }
}
