package unnamed;

/**
 * equals and hashCode use only value. An equal element lets the existing node be kept without
 * calling update.
 */
final class BoxedValueElement extends ModifierNodeElement {
   public final SizeValue value;

   public BoxedValueElement(SizeValue value) {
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
   public final ModifierNode create() {
      BoxedNode node = new BoxedNode();
      node.value = this.value;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      BoxedNode boxedNode = (BoxedNode)node;
      SizeValue current = boxedNode.value;
      SizeValue value = this.value;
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
