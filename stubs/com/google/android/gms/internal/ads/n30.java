package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads service's background executor. */
public final class n30 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
