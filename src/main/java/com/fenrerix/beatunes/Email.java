package com.fenrerix.beatunes;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple utility to help send email.
 */
public class Email {
    private final static Logger logger = LoggerFactory.getLogger(Email.class);

    private Email() {}

    public static void send(final String address, final String subject, final String body) throws IOException {
        try {
            // Subject and body are encoded; the address is inserted as is, so characters in it
            // that are illegal in a URI raise URISyntaxException.
            final URI uri = new URI("mailto:"+address+"?subject="+urlEncode(subject)+"&body="+urlEncode(body));
            Desktop.getDesktop().mail(uri);
        } catch (URISyntaxException e) {
            logger.error(e.toString(), e);
            // Wrapped so callers handle a single IOException type.
            throw new IOException(e);
        }
    }

    /**
     * URL encodes with UTF-8, encoding spaces as %20 instead of +.
     *
     * @param s string to URL encode
     * @return URL encoded string
     * @throws java.io.UnsupportedEncodingException  if UTF-8 is not supported
     */
    private static String urlEncode(final String s) throws UnsupportedEncodingException {
        // URLEncoder uses the form encoding where space is +, which mail clients would show
        // literally in a mailto URI; %20 avoids that.
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }

}
