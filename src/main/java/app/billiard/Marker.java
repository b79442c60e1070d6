/*
 * Annotation with one int value for types, methods and constructors, recorded in class files but
 * not read at runtime.
 */
package app.billiard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Marker {
    int value();
}
