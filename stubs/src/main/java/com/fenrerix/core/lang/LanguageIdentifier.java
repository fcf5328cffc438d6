/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tells the language of a text (e.g. lyrics) from the share of its words that are common function
 * words of each language.
 */
public class LanguageIdentifier {

    private static final Map<String, Set<String>> STOP_WORDS = new LinkedHashMap<>();

    static {
        add("en", "the and you i to a me my it in of is that your on all be for we love it's don't i'm can with so what when no just but this know oh will");
        add("de", "und ich die du der das nicht ist es ein in zu mich mir wir sie mit auf dich dein den so was wenn noch nur eine auch ja bin hab");
        add("fr", "je tu et le la les de que un une est pas il elle mon ma mes toi moi dans pour qui au sur ne plus c'est j'ai on nous vous");
        add("es", "que de no la el y en me mi tu te yo es un una lo por se con los las para como pero más si amor está");
        add("it", "che di non e il la io mi ti un una per sei ma come con se nel della più sono tu cosa anche amore");
        add("pt", "que eu não de o a e você me um uma do da é meu minha com para te se mais tu em sem amor");
        add("nl", "ik je de het een en van niet is dat me mijn jij we in op zijn maar wat nog naar met ook");
        add("sv", "jag du och det att är en i inte på som för med mig dig vi min har den kan så vill");
        add("da", "jeg du og det at er en i ikke på som for med mig dig vi min har den kan så vil");
        add("no", "jeg du og det at er en i ikke på som for med meg deg vi min har den kan så vil");
        add("fi", "ja on en ei se että minä sinä hän me te he mutta kun niin kuin olen oot sun mun");
        add("pl", "i nie się w na to że jest ja ty mnie mi z do jak tak co ale już po");
    }

    private static void add(final String language, final String words) {
        STOP_WORDS.put(language, new HashSet<>(Arrays.asList(words.split(" "))));
    }

    /**
     * @param text text
     * @return ISO 639-1 code of the most likely language, or "" if none stands out
     */
    public String identify(final String text) {
        if (text == null || text.isBlank()) return "";
        final String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}']+");
        String best = null;
        int bestCount = 0;
        int secondCount = 0;
        for (final Map.Entry<String, Set<String>> e : STOP_WORDS.entrySet()) {
            int count = 0;
            for (final String word : words) {
                if (e.getValue().contains(word)) count++;
            }
            if (count > bestCount) {
                secondCount = bestCount;
                bestCount = count;
                best = e.getKey();
            } else if (count > secondCount) {
                secondCount = count;
            }
        }
        // at least a few hits, and clearly more than the next language
        if (bestCount < 3 || bestCount < secondCount * 1.2) return "";
        return best;
    }
}
