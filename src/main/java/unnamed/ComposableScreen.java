/*
 * Composes one page, chosen by the index argument, as a LazyColumn that fills its space, with
 * padding of 16 on every side and spacing of 12 between items. The list content is a
 * PageListContent built from the index and the fifteen captured fields and kept in the composer's
 * remembered slot. The captured values are checked against the composer on each call, so the
 * content lambda is rebuilt only when a compared value differs.
 */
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

public final class ComposableScreen implements Function4 {
   public final Context context;
   public final ScreenParams params;
   public final DisplayMode displayMode;
   public final ScreenFilter filter;
   public final ScreenScope screenScope;
   public final ScreenHandler handler;
   public final AppColors colors;
   public final Function3 onAction;
   public final MutableState stateFirst;
   public final MutableState stateSecond;
   public final MutableState stateThird;
   public final MutableState stateFourth;
   public final MutableState stateFifth;
   public final ContentShape shape;
   public final MutableState stateSixth;

   public ComposableScreen(Context context, ScreenParams params, DisplayMode displayMode, ScreenFilter filter, ScreenScope screenScope, ScreenHandler handler, AppColors colors, Function3 onAction, MutableState stateFirst, MutableState stateSecond, MutableState stateThird, MutableState stateFourth, MutableState stateFifth, ContentShape shape, MutableState stateSixth) {
      this.context = context;
      this.params = params;
      this.displayMode = displayMode;
      this.filter = filter;
      this.screenScope = screenScope;
      this.handler = handler;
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
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
      // Only the change-flag bits under masks 112 and 48 are examined, and they decide how the
      // index is compared.
      int index = (Integer)indexArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changed;
      Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      Arrangement.Vertical verticalArrangement = Arrangements.spacedBy(12.0F);
      // The remembered list content is rebuilt when the index or any captured value changed.
      boolean invalid = (changedFlags & 112 ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
      Context context = this.context;
      // Every later check uses |=, which does not short-circuit, so each changed or
      // changedInstance call runs on every pass whatever the earlier results were.
      invalid |= composer.changedInstance(context);
      ScreenParams params = this.params;
      invalid |= composer.changed(params);
      DisplayMode displayMode = this.displayMode;
      // The mode is compared by its ordinal, so only a different ordinal counts as a change.
      invalid |= composer.changed(displayMode.ordinal());
      ScreenFilter filter = this.filter;
      invalid |= composer.changed(filter);
      ScreenScope screenScope = this.screenScope;
      invalid |= composer.changedInstance(screenScope);
      ScreenHandler handler = this.handler;
      invalid |= composer.changedInstance(handler);
      AppColors colors = this.colors;
      invalid |= composer.changed(colors);
      Function3 onAction = this.onAction;
      invalid |= composer.changedInstance(onAction);
      // On first composition the slot holds Composer.Empty, so the lambda is built even
      // when nothing changed.
      Object content = composer.rememberedValue();
      if (invalid || content == Composer.Companion.getEmpty()) {
         // stateFirst through stateSixth and shape are captured but not compared above, so a
         // change to them alone keeps the old lambda.
         PageListContent contentLambda = new PageListContent(index, filter, context, params, displayMode, this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, screenScope, handler, this.stateFifth, this.shape, colors, onAction, this.stateSixth);
         composer.updateRememberedValue(contentLambda);
         content = contentLambda;
      }

      // The remembered lambda becomes the list content, so a pass in which nothing compared has
      // changed reuses the same instance.
      LazyDslKt.LazyColumn(modifier, null, contentPadding, false, verticalArrangement, null, null, true, null, (Function1)content, composer, 24966, 490);
      return Unit.INSTANCE;
   }
}
