package h2;

import com.google.android.gms.internal.ads.rk;

/** Stand-in for the ads service's settings: d the one instance, c its flag store. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final rk c = new rk();
}
