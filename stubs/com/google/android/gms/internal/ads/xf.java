package com.google.android.gms.internal.ads;

import a2.j_2;

import c2.a_2;

/** Stand-in for the app-open loader's callback: hands each answer on to the app's load callback. */
public final class xf extends k2.b_2 {
    public final a_2.a_3 loadCallback;
    public final String unitId;

    public xf(a_2.a_3 loadCallback, String unitId) {
        this.loadCallback = loadCallback;
        this.unitId = unitId;
    }

    @Override
    public void d(j_2 loadAdError) {
        loadCallback.d(loadAdError);
    }

    @Override
    public void g(Object loadedAd) {
        loadCallback.g(loadedAd);
    }
}
