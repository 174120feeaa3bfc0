package androidx.activity.result;

/** Stand-in for a full-screen ad's callback: c dismissed, e(error) failed to show, h shown. */
public abstract class c_2 {
    public void b() {
    }

    public void c() {
    }

    public void e(a2.a_2 adError) {
    }

    public void f() {
    }

    public void h() {
    }
}
