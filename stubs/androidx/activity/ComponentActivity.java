package androidx.activity;

/*
 * Stand-in for androidx.activity.ComponentActivity (served only as an AAR), kept minimal: a plain
 * android.app.Activity that the Compose renderer stand-in can set content on. It grows lifecycle and
 * view-model ownership when callers need them.
 */
public class ComponentActivity extends android.app.Activity {
}
