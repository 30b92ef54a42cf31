/*
 * Handles pointer input for a TooltipState by running a TooltipGestureBody inside coroutineScope,
 * passing the pointer scope, the target and a variant number. If the scoped block suspends, the
 * suspension marker is returned so the caller's coroutine resumes later. Otherwise the method
 * returns Unit once the block is done.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * index picks the TooltipGestureBody variant: 0 passes 0, and any other value passes 1.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
   public final int index;
   public final TooltipState target;

   public PointerInputHandler(TooltipState target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      switch (this.index) {
         case 0: {
            Object result = CoroutineScopeKt.coroutineScope(new TooltipGestureBody(pointerScope, this.target, null, 0), continuation);
            // coroutineScope completes only after every child launched in the block has finished.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         }
         // Any index other than 0, such as 1 or 7, takes this arm.
         default: {
            Object result = CoroutineScopeKt.coroutineScope(new TooltipGestureBody(pointerScope, this.target, null, 1), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         }
      }
   }
}
