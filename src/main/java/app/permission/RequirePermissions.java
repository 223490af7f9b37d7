/*
 * Runtime method annotation listing the permissions the aspect must have granted before it
 * proceeds into the annotated method.
 */
package app.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequirePermissions {
    String[] permissions();
}
