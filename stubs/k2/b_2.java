package k2;

import a2.j_2;

/** Stand-in for a full-screen ad's load callback: d(error) failed, g(ad) loaded. */
public abstract class b_2 {
    public void d(j_2 loadAdError) {
    }

    public void g(Object loadedAd) {
    }
}
