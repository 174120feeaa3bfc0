package f2;

/** Stand-in for the ads service's initialisation listener. */
public interface b_2 {
    void a();
}
