/*
 * Lists bundle formats for the ResourceBundle annotation, whose default is PROPERTY.
 */
package com.zaldetra.ao.i18n.annotation;

public enum BundleType {
    NONE, PROPERTY, XML, XLIFF
}
