// Stands in for the GDT shell marker com.qq.e.base.IOutApp: marks an activity shown outside the app.
package com.qq.e.base;

public interface IOutApp {
}
