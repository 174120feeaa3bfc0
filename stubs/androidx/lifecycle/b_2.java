package androidx.lifecycle;

/** Stand-in for a lifecycle observer; f is called when the owner has started. */
public interface b_2 {
    void a(k_2 owner);

    void b(k_2 owner);

    void c(k_2 owner);

    void e(k_2 owner);

    void f(k_2 owner);

    void g(k_2 owner);
}
