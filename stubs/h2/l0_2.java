package h2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.xf;

/** Stand-in for the app-open ad loader: j3 sends the request and tells the callback that G3 set. */
public final class l0_2 {
    public xf callback;

    public void G3(xf callback) {
        this.callback = callback;
    }

    public void j3(e4_2 request) {
        xf callback = this.callback;
        MobileAds.answer(() -> callback.g(new c2.a_2()), callback::d);
    }
}
