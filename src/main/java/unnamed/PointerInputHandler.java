package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * index picks the FlowCollectCoroutine variant: 0 passes 0, and any other value passes 1.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
   public final int index;
   public final SuspendTarget target;

   public PointerInputHandler(SuspendTarget target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      switch (this.index) {
         case 0: {
            Object result = ScopeRunner.runScoped(new FlowCollectCoroutine(pointerScope, this.target, null, 0), continuation);
            // COROUTINE_SUSPENDED must go back unchanged so the caller suspends. Any other result
            // means the work finished.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         }
         default: {
            Object result = ScopeRunner.runScoped(new FlowCollectCoroutine(pointerScope, this.target, null, 1), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         }
      }
   }
}
