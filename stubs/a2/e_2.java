package a2;

import h2.m2_2;

/** Stand-in for an ad request, made from its builder, with its data in a. */
public final class e_2 {
    public final m2_2 a = new m2_2();

    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static final class a_2 {
    }
}
