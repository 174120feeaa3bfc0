package a2;

/** Stand-in for a banner's listener: b(error) failed to load, d loaded. */
public abstract class c_2 {
    public void a() {
    }

    public void b(j_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void E() {
    }
}
