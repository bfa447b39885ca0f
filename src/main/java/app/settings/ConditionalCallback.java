/*
 * Zero-argument callback that clears the text through onText when the captured text is non-empty,
 * then calls onDone. Both switch branches run these same steps, so the variant does not change the
 * outcome.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalCallback extends Lambda implements Function0 {
   public final int variant;
   public final String text;
   public final Function1 onText;
   public final Function0 onDone;

   public ConditionalCallback(int variant, Function0 onDone, Function1 onText, String text) {
      super(0);
      this.variant = variant;
      this.text = text;
      this.onText = onText;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // When the captured text is empty, onText is skipped and only onDone runs.
         if (this.text.length() > 0) {
            this.onText.invoke("");
         }

         this.onDone.invoke();
         return Unit.INSTANCE;
      default:
         if (this.text.length() > 0) {
            this.onText.invoke("");
         }

         this.onDone.invoke();
         return Unit.INSTANCE;
      }
   }
}
