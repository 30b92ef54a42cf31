/*
 * Modifier element that creates and updates a PaddingValuesNode carrying one PaddingValues. create
 * copies the value into a fresh node. update copies the value into a reused node and asks for a
 * new measure only when the value changed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode use only paddingValues. An equal element lets the existing node be kept without
 * calling update.
 */
final class PaddingValuesElement extends ModifierNodeElement {
   public final PaddingValues paddingValues;

   public PaddingValuesElement(PaddingValues paddingValues) {
      this.paddingValues = paddingValues;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PaddingValuesElement) {
            // Intrinsics.areEqual calls equals on the values, so two distinct but equal
            // PaddingValues count as the same element.
            if (!Intrinsics.areEqual(((PaddingValuesElement)other).paddingValues, this.paddingValues)) {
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
      PaddingValuesNode node = new PaddingValuesNode();
      // A new node starts at PaddingValues(0.dp); this sets the element's value before the node is
      // measured.
      node.paddingValues = this.paddingValues;
      return node;
   }

   @Override
   public final void update(Modifier.Node node) {
      PaddingValuesNode paddingValuesNode = (PaddingValuesNode)node;
      PaddingValues current = paddingValuesNode.paddingValues;
      PaddingValues paddingValues = this.paddingValues;
      // Layout is invalidated only when the value actually differs, so identical updates cost
      // nothing.
      if (!Intrinsics.areEqual(paddingValues, current)) {
         paddingValuesNode.paddingValues = paddingValues;
         paddingValuesNode.invalidateLayout();
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same single field that equals compares, so equal elements give equal hashes.
      return this.paddingValues.hashCode();
   }
}
