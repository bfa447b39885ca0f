/*
 * Shared function objects that turn a Number into an int. Variants 0 and 1 return its intValue;
 * variants 2 and 3 return the negation.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntSelector extends Lambda implements Function1 {
   public static final IntSelector IDENTITY = new IntSelector(1, 0);
   public static final IntSelector IDENTITY_ALT = new IntSelector(1, 1);
   public static final IntSelector NEGATE = new IntSelector(1, 2);
   public static final IntSelector NEGATE_ALT = new IntSelector(1, 3);
   public final int variant;

   public IntSelector(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         return ((Number)value).intValue();
      case 1:
         return ((Number)value).intValue();
      case 2:
         // intValue truncates before negating, so 3.7 gives -3. Negating Integer.MIN_VALUE
         // overflows back to Integer.MIN_VALUE.
         return -((Number)value).intValue();
      default:
         return -((Number)value).intValue();
      }
   }
}
