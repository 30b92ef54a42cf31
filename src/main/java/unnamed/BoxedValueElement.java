package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode use only value. An equal element lets the existing node be kept without
 * calling update.
 */
final class BoxedValueElement extends ModifierNodeElement {
   public final PaddingValues value;

   public BoxedValueElement(PaddingValues value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof BoxedValueElement) {
            if (!Intrinsics.areEqual(((BoxedValueElement)other).value, this.value)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final Modifier.Node create() {
      BoxedNode node = new BoxedNode();
      node.value = this.value;
      return node;
   }

   @Override
   public final void update(Modifier.Node node) {
      BoxedNode boxedNode = (BoxedNode)node;
      PaddingValues current = boxedNode.value;
      PaddingValues value = this.value;
      // Layout is invalidated only when the value actually differs, so identical updates cost
      // nothing.
      if (!Intrinsics.areEqual(value, current)) {
         boxedNode.value = value;
         boxedNode.invalidateLayout();
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
