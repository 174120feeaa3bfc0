package h2;

/** Stand-in for the ads service's entry: f the one instance, b its client. */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
