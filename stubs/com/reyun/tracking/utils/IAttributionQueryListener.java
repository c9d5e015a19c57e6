// Stands in for Reyun tracking's attribution query listener.
package com.reyun.tracking.utils;

public interface IAttributionQueryListener {
    void onComplete(int code, String msg);
}
