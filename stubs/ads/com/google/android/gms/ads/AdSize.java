// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the members
// the app calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
