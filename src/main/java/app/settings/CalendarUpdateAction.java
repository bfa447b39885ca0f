/*
 * Holds every argument of one BirthdayListContent call and replays that call when invoked with a
 * composer, so the same content can be composed again with identical inputs. The constructor
 * captures the values, callbacks and three flag words. invoke forwards all of them unchanged,
 * except the two changed words, which first pass through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.data2.CalendarUiUtils;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarUpdateAction extends Lambda implements Function2 {
   /**
    * Changed-flag words from the captured call. On every replay, invoke sets bit 0 of the first
    * word before passing it on.
    */
   public final int changedFlags;
   public final int changedFlags1;
   /**
    * Passed to BirthdayListContent as its final argument, unchanged.
    */
   public final int defaultFlags;
   public final Function0 onCancel;
   public final Function0 onConfirm;
   public final Function1 onChange;
   public final Function1 onDismiss;
   public final Function1 onSelect;
   public final Function0 onStart;
   public final List items;
   public final List extras;
   public final String text;
   public final boolean isHighlighted;
   public final boolean isEnabled;
   public final int count;
   public final Locale locale;
   public final long timestamp;

   /**
    * super(2) declares the arity of Function2, matching the two parameters of invoke.
    */
   public CalendarUpdateAction(Locale locale, boolean isEnabled, String text, List items, List extras, boolean isHighlighted, int count, long timestamp, Function0 onStart, Function1 onSelect, Function1 onChange, Function1 onDismiss, Function0 onConfirm, Function0 onCancel, int changedFlags, int changedFlags1, int defaultFlags) {
      super(2);
      this.locale = locale;
      this.isEnabled = isEnabled;
      this.text = text;
      this.items = items;
      this.extras = extras;
      this.isHighlighted = isHighlighted;
      this.count = count;
      this.timestamp = timestamp;
      this.onStart = onStart;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Z.p_2 composer = (Z.p_2)composerArg;
      ((Number)changedArg).intValue();
      // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the word; for example, a
      // stored 0b100 goes in as 0b101. The second word is passed without that bit.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      Function0 onConfirm = this.onConfirm;
      Function0 onCancel = this.onCancel;
      // Argument order must match BirthdayListContent's parameters: values, then callbacks, then
      // the composer, then the three flag words.
      CalendarUiUtils.BirthdayListContent(this.locale, this.isEnabled, this.text, this.items, this.extras, this.isHighlighted, this.count, this.timestamp, this.onStart, this.onSelect, this.onChange, this.onDismiss, onConfirm, onCancel, composer, changed, changed1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
