package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* Stand-in for Hilt's @AndroidEntryPoint (hilt-android is served only as an AAR): a marker; the Hilt_ base
 * class the annotation processor would generate is written by hand beside the activity. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
}
