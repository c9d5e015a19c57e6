// Stands in for razerdp's @ServiceImpl marker (not in the served BasePopup AAR): marks a service implementation.
package com.razerdp.annotations.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceImpl {
}
