package h2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ju;

/** Stand-in for the builder of the app-open ad loader. */
public final class g_2 {
    public g_2(n_2 client, Context context, f4_2 format, String unitId, ju helper) {
    }

    public l0_2 d(Context context, boolean b) throws RemoteException {
        return new l0_2();
    }
}
