package h2;

/** Stand-in for an ad format: a plain carrier. */
public final class f4_2 {
    public static f4_2 b() {
        return new f4_2();
    }
}
