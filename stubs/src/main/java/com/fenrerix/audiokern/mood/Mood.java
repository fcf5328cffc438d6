package com.fenrerix.audiokern.mood;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.Color;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * A mood as a point in the valence (positiveness, -100..100) / arousal (intensity, -100..100) plane.
 * Labeled categories lie at eight directions around the neutral center; the string form is "valence,arousal".
 */
public class Mood implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Strength below which a mood counts as neutral. */
    private static final int NEUTRAL_STRENGTH = 20;
    private static final int CATEGORY_STRENGTH = 70;

    public static final Mood NEUTRAL = new Mood(0, 0, "neutral");

    /** The labeled categories without {@link #NEUTRAL}, counter-clockwise from positive valence. */
    public static final Mood[] CATEGORIES_NO_NEUTRAL = {
            category(0, "happy"), category(45, "excited"), category(90, "energetic"), category(135, "aggressive"),
            category(180, "sad"), category(225, "depressed"), category(270, "calm"), category(315, "relaxed")};

    /** All labeled categories; a mood's category ordinal indexes this array. */
    public static final Mood[] CATEGORIES;

    static {
        CATEGORIES = new Mood[CATEGORIES_NO_NEUTRAL.length + 1];
        CATEGORIES[0] = NEUTRAL;
        System.arraycopy(CATEGORIES_NO_NEUTRAL, 0, CATEGORIES, 1, CATEGORIES_NO_NEUTRAL.length);
    }

    private static final Object[][] KEYWORDS = {
            {"happy", 70, 30}, {"cheerful", 70, 30}, {"joyful", 70, 40}, {"fun", 60, 40}, {"feel good", 70, 20},
            {"excit", 60, 60}, {"party", 60, 70}, {"upbeat", 50, 60}, {"energetic", 30, 80}, {"powerful", 20, 70},
            {"aggressive", -60, 70}, {"angry", -70, 60}, {"furious", -70, 70}, {"intense", -20, 70}, {"dark", -50, 10},
            {"sad", -70, -20}, {"melanchol", -60, -30}, {"depress", -60, -50}, {"gloomy", -50, -40}, {"lonely", -50, -30},
            {"calm", 20, -70}, {"chill", 40, -50}, {"mellow", 40, -50}, {"peaceful", 50, -60}, {"relax", 50, -50},
            {"romantic", 50, -30}, {"tender", 50, -40}, {"dreamy", 30, -50}, {"soothing", 40, -60}, {"sleepy", 10, -80}};

    private final int valence;
    private final int arousal;
    private final String label;

    public Mood(final int valence, final int arousal) {
        this(valence, arousal, null);
    }

    private Mood(final int valence, final int arousal, final String label) {
        this.valence = Math.max(-100, Math.min(100, valence));
        this.arousal = Math.max(-100, Math.min(100, arousal));
        this.label = label;
    }

    /**
     * Parses the string form "valence,arousal".
     */
    public Mood(final String s) {
        this(Integer.parseInt(s.substring(0, s.indexOf(',')).trim()), Integer.parseInt(s.substring(s.indexOf(',') + 1).trim()));
    }

    private static Mood category(final int degrees, final String label) {
        final double angle = Math.toRadians(degrees);
        return new Mood((int) Math.round(CATEGORY_STRENGTH * Math.cos(angle)), (int) Math.round(CATEGORY_STRENGTH * Math.sin(angle)), label);
    }

    public int getValence() {
        return valence;
    }

    public int getArousal() {
        return arousal;
    }

    /**
     * @return valence and arousal scaled to -1..1
     */
    public float[] getComponents() {
        return new float[]{valence / 100f, arousal / 100f};
    }

    /**
     * Distance from the neutral center, 0..100.
     */
    public int getStrength() {
        return (int) Math.min(100, Math.round(Math.sqrt(valence * valence + arousal * arousal)));
    }

    /**
     * Direction in radians (0..2 pi), counter-clockwise from positive valence.
     */
    public float getAngle() {
        final double angle = Math.atan2(arousal, valence);
        return (float) (angle < 0 ? angle + 2 * Math.PI : angle);
    }

    /**
     * The label of a category mood; other moods give their category's label.
     */
    public String getLabel() {
        return label != null ? label : getCategory().getLabel();
    }

    /**
     * The category this mood belongs to: {@link #NEUTRAL} if weak, else the category closest in direction.
     */
    public Mood getCategory() {
        if (getStrength() < NEUTRAL_STRENGTH) return NEUTRAL;
        return CATEGORIES_NO_NEUTRAL[sector() % CATEGORIES_NO_NEUTRAL.length];
    }

    /**
     * The labeled neighbour of the category on the side this mood leans to ({@link #NEUTRAL} if weak).
     */
    public Mood getClosestLabeledMood() {
        if (getStrength() < NEUTRAL_STRENGTH) return NEUTRAL;
        final int n = CATEGORIES_NO_NEUTRAL.length;
        final double position = getAngle() / (2 * Math.PI) * n;
        final int primary = sector() % n;
        final int secondary = position >= Math.round(position) ? (primary + 1) % n : (primary + n - 1) % n;
        return CATEGORIES_NO_NEUTRAL[secondary];
    }

    private int sector() {
        return (int) Math.round(getAngle() / (2 * Math.PI) * CATEGORIES_NO_NEUTRAL.length);
    }

    /**
     * Index of {@link #getCategory()} in {@link #CATEGORIES}.
     */
    public int getCategoryOrdinal() {
        return Arrays.asList(CATEGORIES).indexOf(getCategory());
    }

    /**
     * Color of this mood: red (negative) to green (positive), more saturated the more intense.
     */
    public Color getRedGreenSaturation() {
        return getRedGreenSaturation(valence, arousal);
    }

    /**
     * Color of a mood: red (negative valence) to green (positive valence), more saturated the higher the arousal.
     */
    public static Color getRedGreenSaturation(final int valence, final int arousal) {
        final float hue = (Math.max(-100, Math.min(100, valence)) + 100) / 200f / 3f;
        final float saturation = 0.2f + 0.8f * (Math.max(-100, Math.min(100, arousal)) + 100) / 200f;
        return Color.getHSBColor(hue, saturation, 0.9f);
    }

    /**
     * Guesses a mood from a tag such as "happy" or "chill".
     *
     * @return the mood, or null if the tag names no mood
     */
    public static Mood guessMood(final String tag) {
        return tag == null ? null : guessMood(new String[]{tag});
    }

    /**
     * Guesses a mood from tags: the mean of the moods the tags name.
     *
     * @return the mood, or null if no tag names a mood
     */
    public static Mood guessMood(final String[] tags) {
        int v = 0;
        int a = 0;
        int n = 0;
        for (final String tag : tags == null ? Collections.<String>emptyList() : Arrays.asList(tags)) {
            if (tag == null) continue;
            final String lower = tag.toLowerCase(Locale.ENGLISH);
            for (final Object[] keyword : KEYWORDS) {
                if (lower.contains((String) keyword[0])) {
                    v += (Integer) keyword[1];
                    a += (Integer) keyword[2];
                    n++;
                    break;
                }
            }
        }
        return n == 0 ? null : new Mood(v / n, a / n);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Mood && ((Mood) o).valence == valence && ((Mood) o).arousal == arousal;
    }

    @Override
    public int hashCode() {
        return valence * 256 + arousal;
    }

    @Override
    public String toString() {
        return valence + "," + arousal;
    }
}
