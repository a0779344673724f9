package dev.seltadex.apps.acrypto.misc;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class FirebaseHelper {

    private FirebaseHelper() {}

    /** Tells the caller that a database job ended; error is true when it failed. */
    public interface CompletionListener {
        void onComplete(boolean error);
    }

    public static DatabaseReference getFirebaseDatabaseReference() {
        // The database root; paths such as portfolios/<uid>/<id> are built from it.
        return FirebaseDatabase.getInstance().getReference();
    }

    public static String getCurrentUid() {
        // Null when no user is signed in, so every per-user path needs a signed-in user.
        return FirebaseAuth.getInstance().getUid();
    }
}
