package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.Color;
import java.io.Serializable;
import java.util.Objects;

/**
 * A tempo, optionally with an alternative tempo (for example half or double) and the relative
 * salience of the main tempo over the alternative one.
 */
public class Tempo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Float bpm;
    private final Float alternativeBPM;
    private final Float relativeSalience;

    public Tempo(final Float tempo, final TempoUnit unit) {
        this(tempo, null, unit, null);
    }

    public Tempo(final Float tempo, final Float alternativeTempo, final TempoUnit unit, final Float relativeSalience) {
        this.bpm = toBPM(tempo, unit);
        this.alternativeBPM = toBPM(alternativeTempo, unit);
        this.relativeSalience = relativeSalience;
    }

    private static Float toBPM(final Float value, final TempoUnit unit) {
        return value == null ? null : unit.convert(value, TempoUnit.BPM);
    }

    /**
     * @return the tempo in <code>unit</code>, or null
     */
    public Float getTempo(final TempoUnit unit) {
        return bpm == null ? null : TempoUnit.BPM.convert(bpm, unit);
    }

    /**
     * @return the alternative tempo in <code>unit</code>, or null
     */
    public Float getAlternativeTempo(final TempoUnit unit) {
        return alternativeBPM == null ? null : TempoUnit.BPM.convert(alternativeBPM, unit);
    }

    /**
     * @return salience of the main tempo relative to the alternative one (0..1), or null
     */
    public Float getRelativeSalience() {
        return relativeSalience;
    }

    /**
     * A color for a tempo: slow tempos are blue, fast ones red (hue runs from 60 to 180 BPM).
     */
    public static Color getColor(final float bpm) {
        final float position = Math.max(0f, Math.min(1f, (bpm - 60f) / 120f));
        return Color.getHSBColor((1f - position) * 2f / 3f, 0.8f, 0.9f);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Tempo)) return false;
        final Tempo that = (Tempo) o;
        return Objects.equals(bpm, that.bpm) && Objects.equals(alternativeBPM, that.alternativeBPM)
                && Objects.equals(relativeSalience, that.relativeSalience);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bpm, alternativeBPM, relativeSalience);
    }

    @Override
    public String toString() {
        return alternativeBPM == null ? bpm + " BPM" : bpm + " BPM (" + alternativeBPM + " BPM)";
    }
}
