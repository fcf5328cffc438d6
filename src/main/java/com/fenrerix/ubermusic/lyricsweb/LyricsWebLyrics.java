/*
 * Holds one song's details taken from a parsed lyrics reply. The constructor evaluates the
 * provider's compiled XPath expressions against the document once and keeps the strings; the
 * getters return them afterwards. The edit URL, the view URL and the id are all built from the
 * stored checksum and internal id. The provider's expressions must already be compiled before
 * construction, which LyricsWeb.getLyrics ensures.
 */
package com.fenrerix.ubermusic.lyricsweb;

import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Lyrics as returned by {@link LyricsWeb}.
 */
public class LyricsWebLyrics implements Lyrics {

    private static final Logger logger = LoggerFactory.getLogger(LyricsWebLyrics.class);

    private String album;
    private String artist;
    private String checksum;
    private String title;
    private String internalId;
    private String lyrics;

    private LyricsWeb provider;

    /**
     * Each missing element evaluates to an empty string, so a field is empty rather than null when
     * its element is absent from the first sg.
     */
    public LyricsWebLyrics(final LyricsWeb provider, Document xmlDoc) throws XPathExpressionException {
        this.provider = provider;
        this.checksum = (String)provider.getCsExpression().evaluate(xmlDoc, XPathConstants.STRING);
        final String lyrics = (String)provider.getLyricsExpression().evaluate(xmlDoc, XPathConstants.STRING);
        // Line breaks in the raw text are dropped and every [br] marker becomes a newline before
        // HTML entities are unescaped. For example, "a\n[br]b&amp;c" becomes "a\nb&c".
        this.lyrics = lyrics == null ? null : StringEscapeUtils.unescapeHtml(lyrics.replace("\n", "").replace("[br]", "\n"));
        this.artist = (String)provider.getArtistExpression().evaluate(xmlDoc, XPathConstants.STRING);
        this.album = (String)provider.getAlbumExpression().evaluate(xmlDoc, XPathConstants.STRING);
        this.title = (String)provider.getTitleExpression().evaluate(xmlDoc, XPathConstants.STRING);
        this.internalId = (String)provider.getIdExpression().evaluate(xmlDoc, XPathConstants.STRING);
    }

    @Override
    public LyricsProvider getProvider() {
        return provider;
    }

    @Override
    public URL getEditURL() {
        try {
            // The checksum goes in as a bare query item with no name; checksum "abc" and id "42"
            // give correction.php?abc&id=42.
            return new URL("http://lyricsfly.com/search/correction.php?" + checksum + "&id=" + internalId);
        } catch (MalformedURLException e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    @Override
    public URL getViewURL() {
        try {
            // Built like the edit URL but on the www host and the view page.
            return new URL("http://www.lyricsfly.com/search/view.php?" + checksum + "&id=" + internalId);
        } catch (MalformedURLException e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    @Override
    public String getAlbum() {
        return album;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    @Override
    public String getChecksum() {
        return checksum;
    }

    public String getInternalId() {
        return internalId;
    }

    @Override
    public String getId() {
        // The view URL as text, so two lyrics with the same checksum and internal id share one id.
        return getViewURL().toString();
    }

    @Override
    public String getLyrics() {
        // Trimmed on each call while the stored text keeps its surrounding whitespace.
        return lyrics == null ? null : lyrics.trim();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Prints the stored lyrics untrimmed and in full, so the result can be long.
        return "Lyrics["+
                "title="+title+
                ",album="+album+
                ",artist="+artist+
                ",id="+internalId+
                ",checksum="+checksum+
                ",lyrics="+lyrics+"]";
    }
}
