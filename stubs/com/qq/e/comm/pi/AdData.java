// Stands in for GDT's bound ad data of a native express view.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
