/*
 * Gives one shared manager over a static ThreadLocale; setThreadLocale and setLocale each set its
 * thread flag, true or false, before storing the locale.
 */
package com.zaldetra.ao.i18n.locale;

import java.util.Locale;

public class LocaleManager {

    private static LocaleManager manager = new LocaleManager();

    private static ThreadLocale  locale  = new ThreadLocale();
    
    public static LocaleManager getManager() {
        return manager;
    }
    
    public void setThreadLocale(Locale locale) {
        LocaleManager.locale.setThread( true );
        LocaleManager.locale.set( locale );
    }

    public void setLocale(Locale locale) {
        LocaleManager.locale.setThread( false );
        LocaleManager.locale.set( locale );
    }

    /**
     * Returns whatever the shared ThreadLocale yields for the caller.
     */
    public Locale getLocale() {
        return locale.get();
    }
    
}
