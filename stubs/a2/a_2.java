package a2;

/** Stand-in for an ad error, its message in b. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
