package com.google.android.gms.ads;

import a2.e_2;
import a2.f_2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.ads.AdContainerView;

/** Stand-in for the banner view: a grey banner-sized block whose load tells its listener d() or b(error). */
public final class AdView extends AdContainerView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed 320x50 here; the real AdView takes its size from layout attributes.
        setAdSize(new f_2(320, 50));
        setBackgroundColor(Color.LTGRAY);
    }

    public void a(e_2 request) {
        MobileAds.answer(() -> getAdListener().d(), error -> getAdListener().b(error));
    }
}
