package com.zaldetra.ao.i18n.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines the messages that should be handled by an annotated <code>Message</code> interface
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Message {
    /**
     * The property key that defines the message key
     * 
     * @return the property key
     */
    String value();
}
