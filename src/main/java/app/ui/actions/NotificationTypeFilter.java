/*
 * Tests whether a NotificationEvent carries one particular NotificationType in its field a, with
 * the type chosen by the int kind given at construction. test compares the field by identity with
 * one enum constant per kind. Several kinds pick the same constant, and any kind outside 0 to 10
 * behaves like 10. The and, or and negate overrides switch on kind, but every branch calls the
 * Predicate interface's default method, so composition works the standard way for every kind.
 */
package app.ui.actions;

import j$.util.function.Predicate;

import de.NotificationEvent;
import de.NotificationType;

/**
 * kind is final, so a filter's behaviour never changes after construction.
 */
public final class NotificationTypeFilter implements Predicate {
    /**
     * Selects the type for test: 0 and 2 mean DATA_UPDATE, 1 and 5 SETUP_REMINDER, 3
     * REQUEST_EXACT_ALARM_PERMISSION, 4 APP_UPDATE, 6 and 9 REFERRAL, 7
     * REQUEST_NOTIFICATION_PERMISSION, and 8, 10 and any other value
     * UNUSED_APP_RESTRICTION_WARNING.
     */
    public final int kind;

    public NotificationTypeFilter(int i2) {
        this.kind = i2;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // The switch has no cases, so kind has no effect and the default and is used.
        switch (this.kind) {
        }
        return Predicate.super.and(predicate);
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        // Every case returns the same default negation, which inverts whatever test gives for this
        // kind.
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        // The switch is empty, so every kind gets the default or.
        switch (this.kind) {
        }
        return Predicate.super.or(predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                NotificationEvent it = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NotificationType notificationType = NotificationType.DATA_UPDATE;
                NotificationType notificationType2 = it.a;
                // Enum constants are single instances, so == compares them correctly, and the
                // boxed Boolean is unboxed to the primitive return value.
                return Boolean.valueOf(notificationType == notificationType2);
            case 1:
                NotificationEvent it2 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                NotificationType notificationType3 = NotificationType.SETUP_REMINDER;
                NotificationType notificationType4 = it2.a;
                return Boolean.valueOf(notificationType3 == notificationType4);
            case 2:
                NotificationEvent it3 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 2 repeats case 0 and also matches DATA_UPDATE.
                NotificationType notificationType5 = NotificationType.DATA_UPDATE;
                NotificationType notificationType6 = it3.a;
                return Boolean.valueOf(notificationType5 == notificationType6);
            case 3:
                NotificationEvent it4 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Kind 3 is the only kind that matches REQUEST_EXACT_ALARM_PERMISSION.
                NotificationType notificationType7 = NotificationType.REQUEST_EXACT_ALARM_PERMISSION;
                NotificationType notificationType8 = it4.a;
                return Boolean.valueOf(notificationType7 == notificationType8);
            case 4:
                NotificationEvent it5 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                NotificationType notificationType9 = NotificationType.APP_UPDATE;
                NotificationType notificationType10 = it5.a;
                return Boolean.valueOf(notificationType9 == notificationType10);
            case 5:
                NotificationEvent it6 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                // Kind 5 repeats case 1's SETUP_REMINDER check.
                NotificationType notificationType11 = NotificationType.SETUP_REMINDER;
                NotificationType notificationType12 = it6.a;
                return Boolean.valueOf(notificationType11 == notificationType12);
            case 6:
                NotificationEvent it7 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                NotificationType notificationType13 = NotificationType.REFERRAL;
                NotificationType notificationType14 = it7.a;
                return Boolean.valueOf(notificationType13 == notificationType14);
            case 7:
                NotificationEvent it8 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                NotificationType notificationType15 = NotificationType.REQUEST_NOTIFICATION_PERMISSION;
                NotificationType notificationType16 = it8.a;
                return Boolean.valueOf(notificationType15 == notificationType16);
            case 8:
                NotificationEvent it9 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                NotificationType notificationType17 = NotificationType.UNUSED_APP_RESTRICTION_WARNING;
                NotificationType notificationType18 = it9.a;
                return Boolean.valueOf(notificationType17 == notificationType18);
            case 9:
                NotificationEvent it10 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                // Kind 9 repeats case 6's REFERRAL check.
                NotificationType notificationType19 = NotificationType.REFERRAL;
                NotificationType notificationType20 = it10.a;
                return Boolean.valueOf(notificationType19 == notificationType20);
            case 10:
                NotificationEvent it11 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                // Kind 10 and the default both match UNUSED_APP_RESTRICTION_WARNING, as case 8
                // does, so a filter built with 42 or -1 tests the same as one built with 8.
                NotificationType notificationType21 = NotificationType.UNUSED_APP_RESTRICTION_WARNING;
                NotificationType notificationType22 = it11.a;
                return Boolean.valueOf(notificationType21 == notificationType22);
            default:
                NotificationEvent it12 = (NotificationEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                NotificationType notificationType23 = NotificationType.UNUSED_APP_RESTRICTION_WARNING;
                NotificationType notificationType24 = it12.a;
                return Boolean.valueOf(notificationType23 == notificationType24);
        }
    }
}
