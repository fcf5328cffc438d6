package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.core.lang.TermFrequency;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Normal forms of names, for comparing them: lower case, without accents, punctuation, leading
 * articles and (for albums and titles) remarks in brackets.
 */
public final class AudioMetaDataNormalizer {

    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "a", "an", "and", "are", "as", "at", "be", "but", "by", "for", "from", "i", "if", "in", "is", "it", "me", "my",
            "no", "not", "of", "on", "or", "so", "that", "the", "this", "to", "was", "we", "with", "you", "your"));

    private AudioMetaDataNormalizer() {
    }

    /**
     * @param locale locale for lower-casing; null for a locale neutral form
     */
    public static String normalizeArtist(final String artist, final Locale locale) {
        if (artist == null) return null;
        String s = basic(artist, locale);
        if (s.startsWith("the ")) s = s.substring(4);
        return s;
    }

    /**
     * @param locale locale for lower-casing; null for a locale neutral form
     */
    public static String normalizeAlbum(final String album, final Locale locale) {
        return album == null ? null : basic(withoutRemarks(album), locale);
    }

    /**
     * @param locale locale for lower-casing; null for a locale neutral form
     */
    public static String normalizeName(final String name, final Locale locale) {
        return name == null ? null : basic(withoutRemarks(name), locale);
    }

    /**
     * "Hip-Hop", "hip hop" and "HipHop" all give "hiphop".
     */
    public static String normalizeGenre(final String genre) {
        return genre == null ? null : basic(genre, null).replace(" ", "");
    }

    /**
     * The words of the lyrics, without common short words, most frequent first.
     */
    public static List<TermFrequency> getLyricsTermFrequencies(final AudioSong song) {
        return getLyricsTermFrequencies(song == null ? null : song.getLyrics());
    }

    /**
     * The words of the lyrics, without common short words, most frequent first.
     */
    public static List<TermFrequency> getLyricsTermFrequencies(final String lyrics) {
        if (lyrics == null || lyrics.isEmpty()) return Collections.emptyList();
        final Map<String, Integer> counts = new HashMap<>();
        for (final String word : basic(lyrics, null).split(" ")) {
            if (word.length() > 1 && !STOP_WORDS.contains(word)) counts.merge(word, 1, Integer::sum);
        }
        final List<TermFrequency> result = new ArrayList<>();
        for (final Map.Entry<String, Integer> e : counts.entrySet()) result.add(new TermFrequency(e.getKey(), e.getValue()));
        Collections.sort(result);
        return result;
    }

    private static String withoutRemarks(final String s) {
        return s.replaceAll("\\([^)]*\\)|\\[[^]]*]", " ");
    }

    private static String basic(final String s, final Locale locale) {
        final String withoutAccents = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return withoutAccents.toLowerCase(locale == null ? Locale.ROOT : locale)
                .replace("&", " and ")
                .replaceAll("[^\\p{L}\\p{N}]+", " ")
                .trim();
    }
}
