// Stands in for the GDT shell marker com.qq.e.base.IStart: marks the start (launch) activity.
package com.qq.e.base;

public interface IStart {
}
