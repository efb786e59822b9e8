/*
 * Runtime annotation that names a class through with, which defaults to ProviderFactory.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeOption {
    Class with() default ProviderFactory.class;
}
