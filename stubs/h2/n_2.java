package h2;

/** Stand-in for the ads service's client: a plain carrier. */
public final class n_2 {
}
