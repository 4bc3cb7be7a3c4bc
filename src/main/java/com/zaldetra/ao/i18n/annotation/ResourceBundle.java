package com.zaldetra.ao.i18n.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines the bundle and locale language to be used for a <code>Message</code> interface
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResourceBundle {

    /**
     * The bundle name to use.
     * 
     * @return the bundle name
     */
    String name() default "";

    /**
     * The bundle locale to use.
     * 
     * @return the bundle locale
     */
    String locale() default "";

    /**
     * Format of the bundle files; PROPERTY when not given.
     */
    BundleType type() default BundleType.PROPERTY;

    /**
     * Defaults to one empty string, not an empty array.
     */
    String[] define() default "";

}
