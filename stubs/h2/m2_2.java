package h2;

/** Stand-in for an ad request's data: a plain carrier. */
public final class m2_2 {
}
