// Stand-in for Firestore Transaction: records looked-up documents.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public final List<Object> read = new ArrayList<>();

    public static List<?> a(Transaction transaction, Task<?> task) throws FirebaseFirestoreException {
        if (!task.isSuccessful()) throw new FirebaseFirestoreException("Lookup failed", task.getException());
        List<?> docs = (List<?>) task.getResult();
        transaction.read.addAll(docs);
        return docs;
    }
}
