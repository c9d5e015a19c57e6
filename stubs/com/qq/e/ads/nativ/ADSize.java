// Stands in for GDT's ADSize (width, height in dp; AUTO_HEIGHT lets the ad choose).
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    final int width;
    final int height;

    public int getWidth() { return width; }

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
