package p9;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/* Alias of Firebase's DatabaseReference under the name the recovered code uses (a wrapper over the Realtime
   Database stand-in): a() the root reference, b = child, a(listener) = addListenerForSingleValueEvent. */
public final class d_2 {
    private final DatabaseReference reference;

    private d_2(DatabaseReference reference) {
        this.reference = reference;
    }

    public static d_2 a() {
        return new d_2(FirebaseDatabase.getInstance().getReference(""));
    }

    public d_2 b(String path) {
        return new d_2(reference.child(path));
    }

    public void a(ValueEventListener listener) {
        reference.addListenerForSingleValueEvent(listener);
    }
}
