/*
 * Checks that proxied messages follow the calling thread's locale, that inline bundles work
 * without files, and that an unknown key fails.
 */
package com.zaldetra.ao.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import com.zaldetra.ao.i18n.annotation.BundleType;
import com.zaldetra.ao.i18n.annotation.Message;
import com.zaldetra.ao.i18n.annotation.ResourceBundle;
import com.zaldetra.ao.i18n.locale.LocaleManager;

public class MessagesFactoryTest {

    @ResourceBundle(name = "greetings")
    interface Greetings extends Messages {
        @Message("hello")
        String hello(Object name);
    }

    @ResourceBundle(type = BundleType.NONE, define = { "bye=Bye" })
    interface Inline {
        @Message("bye")
        String bye();
    }

    @Test
    public void messagesFollowTheLocaleOfEachThread() {
        Greetings greetings = MessagesFactory.create( Greetings.class );
        // The shared locale becomes Japanese, while only this test thread switches to German.
        LocaleManager.getManager().setLocale( Locale.JAPANESE );
        LocaleManager.getManager().setThreadLocale( Locale.GERMAN );
        assertEquals( "Hallo 1.234", greetings.hello( 1234 ) );
        // The pool thread has no thread locale, so it uses the shared Japanese one, and the test
        // expects the default greetings text there.
        assertEquals( "Hello Ana", CompletableFuture.supplyAsync( () -> greetings.hello( "Ana" ) ).join() );
        // Calls through Messages reach the handler's own format and still use this thread's German
        // locale.
        assertEquals( "Hallo Ana", greetings.format( "hello", "Ana" ) );
        assertEquals( "Bye", MessagesFactory.create( Inline.class ).bye() );
    }

    @Test(expected = MissingResourceException.class)
    public void missingKeyThrows() {
        // getString throws for the unknown key, and invoke passes that exception through
        // unwrapped.
        MessagesFactory.create( Greetings.class ).format( "missing" );
    }
}
