package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/* Stand-in for androidx.appcompat.app.AppCompatActivity (served only as an AAR): a FragmentActivity. */
public class AppCompatActivity extends FragmentActivity {
}
