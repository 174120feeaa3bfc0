package r1;

/** Stand-in for a constraint listener: a(value) the new value. */
public interface a_2 {
    void a(Object value);
}
