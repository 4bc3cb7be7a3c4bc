/*
 * Holds a locale that is either shared by all threads or kept per thread, depending on a flag each
 * thread sets for itself.
 */
package com.zaldetra.ao.i18n.locale;

import java.util.Locale;

class ThreadLocale extends ThreadLocal<Locale> {

    private final ThreadLocal<Boolean> thread = new ThreadLocal<>();

    private volatile Locale            global = Locale.getDefault();

    void setThread(boolean thread) {
        this.thread.set( thread );
    }

    @Override
    public void set(Locale locale) {
        if ( Boolean.TRUE.equals( thread.get() ) ) {
            super.set( locale );
        } else {
            global = locale;
        }
    }

    @Override
    public Locale get() {
        Locale locale = super.get();
        // A thread with no value of its own falls back to the shared one.
        return locale != null ? locale : global;
    }
}
