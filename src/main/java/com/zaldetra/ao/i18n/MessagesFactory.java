/*
 * Turns an interface annotated with a bundle description into a working message object through a
 * JDK dynamic proxy. Calls on the proxy reach invoke, which formats methods carrying a message key
 * and passes every other call to this handler's own methods. Each format looks up the bundle and
 * the locale afresh, so a locale change applies from the next call on.
 */
package com.zaldetra.ao.i18n;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;

import com.zaldetra.ao.i18n.annotation.BundleType;
import com.zaldetra.ao.i18n.annotation.Message;
import com.zaldetra.ao.i18n.annotation.ResourceBundle;
import com.zaldetra.ao.i18n.locale.LocaleManager;

/**
 * Implements a <code>Message</code> interface from its <code>ResourceBundle</code> annotation
 */
public class MessagesFactory implements Messages, InvocationHandler {

    private final ResourceBundle bundle;

    private MessagesFactory(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The handler keeps the interface's own annotation, so each created proxy reads only its own
     * bundle.
     */
    public static <T> T create(Class<T> type) {
        return type.cast( Proxy.newProxyInstance( type.getClassLoader(), new Class<?>[] { type },
                new MessagesFactory( type.getAnnotation( ResourceBundle.class ) ) ) );
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Message message = method.getAnnotation( Message.class );
        if ( message != null ) {
            return format( message.value(), args );
        }
        try {
            // Other methods, such as format or getBundle from Messages, run on this handler.
            // Unwrapping the cause lets callers see the original exception, for example a
            // MissingResourceException, rather than a reflection wrapper.
            return method.invoke( this, args );
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @Override
    public String format(String key) {
        return format( key, new Object[0] );
    }

    @Override
    public String format(String key, Object... args) {
        // The pattern is read on every call and formatted with the current locale, so under German
        // 1234 is rendered as 1.234.
        return new MessageFormat( getBundle().getString( key ), getLocale() ).format( args );
    }

    @Override
    public java.util.ResourceBundle getBundle() {
        if ( bundle.type() != BundleType.NONE ) {
            return java.util.ResourceBundle.getBundle( bundle.name(), getLocale() );
        }
        try {
            // With no external bundle, the define lines are joined with newlines and parsed as
            // properties text, so the entry bye=Bye becomes key bye.
            return new PropertyResourceBundle( new StringReader( String.join( "\n", bundle.define() ) ) );
        } catch (IOException e) {
            throw new IllegalStateException( e );
        }
    }

    private Locale getLocale() {
        // A non-empty locale in the annotation is parsed as a language tag and overrides the
        // manager's current locale.
        return bundle.locale().isEmpty() ? LocaleManager.getManager().getLocale() : Locale.forLanguageTag( bundle.locale() );
    }
}
