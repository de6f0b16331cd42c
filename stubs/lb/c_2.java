package lb;

/**
 * Stand-in for Firebase Messaging's internal store (the static FirebaseMessaging.k); Firebase is
 * not served here, and the stand-in keeps nothing in it.
 */
public class c_2 {
}
