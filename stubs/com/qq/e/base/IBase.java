// Stands in for the GDT shell marker com.qq.e.base.IBase: marks an activity of the app itself.
package com.qq.e.base;

public interface IBase {
}
