package a2;

/** Stand-in for an ad load error. */
public final class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
