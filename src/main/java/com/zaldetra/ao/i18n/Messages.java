package com.zaldetra.ao.i18n;

import java.util.ResourceBundle;

/**
 * A message catalog
 */
public interface Messages {

    /**
     * Format message <code>key</code>
     *
     * @param key
     *            the message key
     * @return a formatted string
     */
    String format(String key);

    /**
     * Format message <code>key</code> with optional arguments
     *
     * @param key
     *            the message key
     * @param args
     *            the format arguments
     * @return a formatted string
     */
    String format(String key, Object... args);

    /**
     * Get the resource bundle of this catalog instance
     *
     * @return returns the active locale bundle
     */
    ResourceBundle getBundle();
}
