// Stands in for the GDT shell marker com.qq.e.base.IInApp: marks an activity shown inside the app.
package com.qq.e.base;

public interface IInApp {
}
