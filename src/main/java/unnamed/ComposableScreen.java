package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item body for one index: a full-width vertical list with 16 padding on every side and 12 between
 * items. All captured values are fixed for each instance.
 */
public final class ComposableScreen implements Function4 {
   public final Context context;
   public final ScreenParams repository;
   public final DisplayMode displayMode;
   public final ScreenFilter screenParams;
   public final ScreenScope theme;
   public final ScreenHandler navigator;
   public final AppColors colors;
   public final Function3 onAction;
   public final MutableState stateFirst;
   public final MutableState stateSecond;
   public final MutableState stateThird;
   public final MutableState stateFourth;
   public final MutableState stateFifth;
   public final ContentShape shape;
   public final MutableState stateSixth;

   public ComposableScreen(Context context, ScreenParams repository, DisplayMode displayMode, ScreenFilter screenParams, ScreenScope theme, ScreenHandler navigator, AppColors colors, Function3 onAction, MutableState stateFirst, MutableState stateSecond, MutableState stateThird, MutableState stateFourth, MutableState stateFifth, ContentShape shape, MutableState stateSixth) {
      this.context = context;
      this.repository = repository;
      this.displayMode = displayMode;
      this.screenParams = screenParams;
      this.theme = theme;
      this.navigator = navigator;
      this.colors = colors;
      this.onAction = onAction;
      this.stateFirst = stateFirst;
      this.stateSecond = stateSecond;
      this.stateThird = stateThird;
      this.stateFourth = stateFourth;
      this.stateFifth = stateFifth;
      this.shape = shape;
      this.stateSixth = stateSixth;
   }

   @Override
   public final Object invoke(Object scope, Object state, Object composer, Object changed) {
      int index = (Integer)state;
      Composer composeRuntime = (Composer)composer;
      int changedFlags = (Integer)changed;
      Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      Arrangement.Vertical verticalArrangement = Arrangements.spacedBy(12.0F);
      // The remembered list content is rebuilt when the index or any captured value changed.
      boolean invalid = (changedFlags & 112 ^ 48) > 32 && composeRuntime.changed(index) || (changedFlags & 48) == 32;
      Context context = this.context;
      invalid |= composeRuntime.changedInstance(context);
      ScreenParams repository = this.repository;
      invalid |= composeRuntime.changed(repository);
      DisplayMode displayMode = this.displayMode;
      // The enum is compared by ordinal, so only a different constant counts as a change.
      invalid |= composeRuntime.changed(displayMode.ordinal());
      ScreenFilter screenParams = this.screenParams;
      invalid |= composeRuntime.changed(screenParams);
      ScreenScope theme = this.theme;
      invalid |= composeRuntime.changedInstance(theme);
      ScreenHandler navigator = this.navigator;
      invalid |= composeRuntime.changedInstance(navigator);
      AppColors colors = this.colors;
      invalid |= composeRuntime.changed(colors);
      Function3 onAction = this.onAction;
      invalid |= composeRuntime.changedInstance(onAction);
      // On first composition the slot holds Composer.Empty, so the lambda is built even
      // when nothing changed.
      Object content = composeRuntime.rememberedValue();
      if (invalid || content == Composer.Companion.getEmpty()) {
         // The MutableState fields and shape are captured but not checked above. Only the compared
         // values or the index rebuild this lambda.
         PageListContent contentLambda = new PageListContent(index, screenParams, context, repository, displayMode, this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, theme, navigator, this.stateFifth, this.shape, colors, onAction, this.stateSixth);
         composeRuntime.updateRememberedValue(contentLambda);
         content = contentLambda;
      }

      LazyDslKt.LazyColumn(modifier, null, contentPadding, false, verticalArrangement, null, null, true, null, (Function1)content, composeRuntime, 24966, 490);
      return Unit.INSTANCE;
   }
}
