// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the members
// the app calls. A width or height is in dp; FULL_WIDTH is the width the parent offers.
package com.google.android.gms.ads;

public final class AdSize {
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
