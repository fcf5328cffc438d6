/*
 * Writes a playlist as a UTF-8 CSV file with one header row and then one row for each song. export
 * opens the writer and writes the header, then passes each song to writeSong and reports progress
 * as it goes. Small static helpers format each field, and every helper turns null into the marker
 * \N. writeHeader and writeSong emit the same 46 columns in the same order, so a column added to
 * one must be added to the other at the same position. Song locations are written relative to the
 * CSV file's directory only when the caller asks for it.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.ProgressListener;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The only field is the static logger, and the helpers build their formatters on each call, so an
 * instance carries no state between exports.
 */
public class CSVPlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(CSVPlayListExporter.class);

    @Override
    public String getFileExtension() {
        return "csv";
    }

    @Override
    public void export(Path file, PlayList playList, boolean relative, ProgressListener progressListener) throws IOException {
        // total is only needed for progress reporting. It stays 0 without a listener, and a 0
        // total skips the per-song division.
        int total = progressListener != null ? playList.getUnfilteredSize() : 0;
        // Files.newBufferedWriter truncates an existing file by default. The try-with-resources
        // flushes and closes the writer even when a write throws, and the exception then
        // propagates to the caller.
        try (final BufferedWriter out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            writeHeader(out);
            int index = 0;
            // If the path has no parent, basePath is null. The relativize call in resolveLocation
            // then throws, the exception is caught there, and the absolute path is written
            // instead.
            Path basePath = file.getParent();
            for (AudioSong song : playList.getSongs()) {
                ++index;
                writeSong(out, song, basePath, relative);
                // For example, after the third song of a total of four the listener gets 3 / 4f =
                // 0.75.
                if (progressListener != null && total != 0) progressListener.progress(index / (float)total);
            }
        }
        // Signals completion even for an empty playlist.
        if (progressListener != null) progressListener.progress(1f);
    }

    /**
     * The column order here must match writeHeader exactly.
     */
    private void writeSong(BufferedWriter out, AudioSong song, Path basePath,
                           boolean relative) throws IOException {
        out.write(quote(song.getName())); out.write(',');
        out.write(quote(song.getDescription())); out.write(',');
        out.write(quote(song.getArtist())); out.write(',');
        out.write(quote(song.getAlbum())); out.write(',');
        out.write(quote(song.getAlbumArtist())); out.write(',');
        out.write(quote(song.getComposer())); out.write(',');
        out.write(quote(song.getGenre())); out.write(',');
        out.write(quote(song.getGrouping())); out.write(',');
        out.write(quote(song.getComments())); out.write(',');
        // A year of 0 is written as the null marker, not as 0.
        out.write(formatInteger(song.getYear()==0?null:song.getYear())); out.write(',');
        // The time is read as milliseconds. Zero or a negative value writes the null marker
        // instead of a duration.
        final int totalTime = song.getTotalTime();
        if (totalTime>0) {
            // Splits milliseconds into h:mm:ss, e.g. 3723500 ms gives "1:02:03"; the leftover 500
            // ms is dropped.
            final long hours = TimeUnit.MILLISECONDS.toHours(totalTime);
            // The remainder is less than one hour of milliseconds, so the cast to int cannot lose
            // digits.
            final int afterHours = (int) (totalTime - TimeUnit.HOURS.toMillis(hours));
            final long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
            final int afterMinutes = (int) (afterHours - TimeUnit.MINUTES.toMillis(minutes));
            final long seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes);
            out.write(quote(String.format("%d:%02d:%02d", hours, minutes, seconds)));
        } else {
            out.write(quote(null));
        }
        // From here on each separator comes before its field, so the last field has no trailing
        // comma.
        out.write(','); out.write(formatBoolean(song.isCompilation()));
        out.write(','); out.write(formatInteger(song.getTrackNumber()));
        out.write(','); out.write(formatInteger(song.getTrackCount()));
        out.write(','); out.write(formatInteger(song.getDiscNumber()));
        out.write(','); out.write(formatInteger(song.getDiscCount()));
        out.write(','); out.write(formatInteger(song.getPlayCount()));
        out.write(','); out.write(formatInteger(song.getSkipCount()));
        out.write(','); out.write(formatSet(song.getTags()));
        // Liking, instrumentation, track type and media kind are dereferenced without a null
        // check, so songs must return non-null values for these.
        out.write(','); out.write(quote(song.getLiking().toString()));
        out.write(','); out.write(formatInteger(song.getRating()));
        out.write(','); out.write(formatInteger(song.getAlbumRating()));
        // Both tempo columns are converted to BPM. A song without a tempo gets the null marker in
        // BPM and in AltBPM.
        out.write(','); out.write(formatFloat(song.getTempo()==null?null:song.getTempo().getTempo(TempoUnit.BPM)));
        out.write(','); out.write(formatFloat(song.getTempo()==null?null:song.getTempo().getAlternativeTempo(TempoUnit.BPM)));
        // Written as numerator/denominator, e.g. 3/4, and quoted like any other string.
        out.write(','); out.write(quote(song.getTimeSignature()==null?null:song.getTimeSignature().getNumerator()+"/"+song.getTimeSignature().getDenominator()));
        out.write(','); out.write(quote(song.getKey()==null?null:song.getKey().toString()));
        out.write(','); out.write(quote(song.getKey()==null?null:song.getKey().getOpenKeyCode()));
        out.write(','); out.write(formatInteger(song.getTuning()));
        out.write(','); out.write(formatMood(song.getMood()));
        out.write(','); out.write(formatColor(song.getColor()));
        out.write(','); out.write(formatColor(song.getTempoTimbreColor()));
        out.write(','); out.write(quote(song.getInstrumentation().toString()));
        out.write(','); out.write(formatFloat(song.getDanceability()));
        out.write(','); out.write(formatFloat(song.getTrackReplayGain()==null?null:song.getTrackReplayGain().getDecibelChange()));
        out.write(','); out.write(formatFloat(song.getAlbumReplayGain()==null?null:song.getAlbumReplayGain().getDecibelChange()));
        // Each id column takes the first id whose generator name equals the given string exactly.
        // If no id matches, the null marker is written. This one fills the column the header calls
        // MusicBrainzRecordingId.
        out.write(','); out.write(quote(song.getTrackIds().stream()
                .filter(audioId -> "http://calvovan.org".equals(audioId.getGeneratorName()))
                .map(AudioId::getId).findFirst().orElse(null)));
        // Uses the album ids rather than the track ids.
        out.write(','); out.write(quote(song.getAlbumIds().stream()
                .filter(audioId -> "Discogs Master URL".equals(audioId.getGeneratorName()))
                .map(AudioId::getId).findFirst().orElse(null)));
        // A YouTube id is written as a full watch URL.
        out.write(','); out.write(quote(song.getTrackIds().stream()
                .filter(audioId -> "YouTube Id".equals(audioId.getGeneratorName()))
                .map(audioId -> "https://www.youtube.com/watch?v="+audioId.getId())
                .findFirst().orElse(null)));
        // A null from resolveLocation becomes \N through quote().
        out.write(','); out.write(quote(resolveLocation(basePath, song, relative)));
        out.write(','); out.write(quote(song.getTrackType().toString()));
        out.write(','); out.write(quote(song.getMediaKind().toString()));
        out.write(','); out.write(quote(song.getCustom1()));
        out.write(','); out.write(quote(song.getCustom2()));
        out.write(','); out.write(quote(song.getCustom3()));
        out.write(','); out.write(quote(song.getCustom4()));
        out.write(','); out.write(quote(song.getCustom5()));
        // BufferedWriter.newLine writes the platform line separator, so line endings depend on the
        // operating system.
        out.newLine();
    }

    /**
     * The header names go through the same quote() as the data, so every name is written in double
     * quotes.
     */
    private void writeHeader(BufferedWriter out) throws IOException {
        out.write(quote("Name"));  out.write(',');
        out.write(quote("Description"));  out.write(',');
        out.write(quote("Artist"));  out.write(',');
        out.write(quote("Album"));  out.write(',');
        out.write(quote("AlbumArtist"));  out.write(',');
        out.write(quote("Composer"));  out.write(',');
        out.write(quote("Genre"));  out.write(',');
        out.write(quote("Grouping"));  out.write(',');
        out.write(quote("Comments"));  out.write(',');
        out.write(quote("Year"));  out.write(',');
        out.write(quote("Duration"));  out.write(',');
        out.write(quote("Compilation"));  out.write(',');
        out.write(quote("TrackNumber"));  out.write(',');
        out.write(quote("TrackCount"));  out.write(',');
        out.write(quote("DiscNumber"));  out.write(',');
        out.write(quote("DiscCount"));  out.write(',');
        out.write(quote("PlayCount"));  out.write(',');
        out.write(quote("SkipCount"));  out.write(',');
        out.write(quote("Tags"));  out.write(',');
        out.write(quote("Liking"));  out.write(',');
        out.write(quote("Rating"));  out.write(',');
        out.write(quote("AlbumRating"));  out.write(',');
        out.write(quote("BPM"));  out.write(',');
        out.write(quote("AltBPM"));  out.write(',');
        out.write(quote("TimeSignature"));  out.write(',');
        out.write(quote("Key"));  out.write(',');
        out.write(quote("OpenKeyNotation"));  out.write(',');
        out.write(quote("Tuning"));  out.write(',');
        out.write(quote("Mood"));  out.write(',');
        out.write(quote("Timbre"));  out.write(',');
        out.write(quote("Color"));  out.write(',');
        out.write(quote("Instrumentation"));  out.write(',');
        out.write(quote("Danceability"));  out.write(',');
        out.write(quote("TrackReplayGain(dB)"));  out.write(',');
        out.write(quote("AlbumReplayGain(dB)"));  out.write(',');
        out.write(quote("MusicBrainzRecordingId"));  out.write(',');
        out.write(quote("DiscogsMasterURL"));  out.write(',');
        out.write(quote("YouTube"));  out.write(',');
        out.write(quote("Location"));  out.write(',');
        out.write(quote("TrackType"));  out.write(',');
        out.write(quote("MediaKind"));  out.write(',');
        out.write(quote("Custom1"));  out.write(',');
        out.write(quote("Custom2"));  out.write(',');
        out.write(quote("Custom3"));  out.write(',');
        out.write(quote("Custom4"));  out.write(',');
        out.write(quote("Custom5"));
        out.newLine();
    }

    /**
     * "\N" marks null, and an empty string is written with no quotes, so the two stay distinct.
     * Embedded quotes are doubled.
     */
    private static String quote(final String s) {
        // The Java literal "\\N" is the two characters backslash and N.
        if (s == null) return "\\N";
        if (s.isEmpty()) return "";
        return '"' + s.replace("\"", "\"\"") + '"';
    }

    /**
     * The int getters autobox into this parameter. The null marker therefore appears only for a
     * year of 0, which the caller maps to null, or for a getter that returns a null Integer.
     */
    private static String formatInteger(final Integer value) {
        if (value==null) return "\\N";
        return Integer.toString(value);
    }

    private static String formatBoolean(final Boolean value) {
        if (value==null) return "\\N";
        // Booleans are quoted, while integers and floats are not.
        return value ? "\"true\"" : "\"false\"";
    }

    /**
     * The value is always written with exactly two decimals, e.g. 120f gives "120.00" and 0.456f
     * gives "0.46".
     */
    private static String formatFloat(final Float value) {
        if (value==null) return "\\N";
        // Locale.US gives a '.' decimal point so the value does not clash with the ',' separator.
        // Grouping is still on, so 1234.5 becomes "1,234.50" and relies on quoting not being
        // applied here.
        final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(value);
    }

    /**
     * getCategory and getClosestLabeledMood must both return non-null moods with labels. For
     * example, strength 90 with category label A and closest label B gives "very A, B", while
     * strength 50 with both labels A gives "A".
     */
    private static String formatMood(final Mood value) {
        if (value==null) return "\\N";
        final Mood category = value.getCategory();
        final Mood mood = value.getClosestLabeledMood();
        final String label = category.getLabel();
        final String moodLabel = mood.getLabel();
        // A strength above 80 adds "very ". The category and the closest labelled mood are both
        // shown only when their labels differ.
        final String veryOrNothing = value.getStrength()>80?"very ":"";
        final String text;
        if (!label.equals(moodLabel)) {
            text = veryOrNothing + label + ", " + moodLabel;
        } else {
            text = veryOrNothing + label;
        }
        return quote(text);
    }

    /**
     * For example, pure red gives "ff0000", and 0x0a0b0c gives "a0b0c" and then "0a0b0c" after the
     * padding below.
     */
    private static String formatColor(final Color color) {
        if (color==null) return "\\N";
        // Masking drops alpha. Only one '0' is prepended, so values needing two or more leading
        // zeros come out shorter than six digits.
        String hexColor = Integer.toHexString(color.getRGB() & 0xffffff);
        if (hexColor.length() < 6) {
            hexColor = "0" + hexColor;
        }
        return quote("#" + hexColor);
    }

    /**
     * An empty set reduces to "", and quote() writes that as an empty field, so it stays distinct
     * from a null set. The order of the tags follows the set's iteration order.
     */
    private static String formatSet(final Set<String> set) {
        if (set==null) return "\\N";
        // Each tag is wrapped in quotes and joined by spaces, with a leading space, e.g. {a,b}
        // gives ` "a" "b"` before quote() doubles the inner quotes.
        return quote(set.stream().map(tag -> '"'+tag+'"').reduce("", (l,r) -> l+ ' ' +r));
    }

    /**
     * The checks run in a fixed order. A web address is returned unchanged, otherwise the
     * canonical file path is used, otherwise a shared song gives "iCloud", and otherwise the
     * result is null.
     */
    private String resolveLocation(Path basePath, AudioSong song, boolean relative) {
        if (ExportedLocations.isWebAddress(song.getLocation())) {
            return song.getLocation();
        } else if (song.getFile() != null) {
            Path file = AudioSongLocation.toCanonical(song.getFile());
            if (relative) {
                try {
                    // relativize throws when the paths have different roots, e.g. other drives,
                    // and then the absolute path is written.
                    return basePath.relativize(file).toString();
                } catch (Exception e) {
                    if (logger.isDebugEnabled())
                        logger.debug("Failed to relativize " + file + " for " + file);
                    return file.toString();
                }
            } else {
                return file.toString();
            }
        } else if (song.isShared()){
            // Reached only when the song has no web address and no file but is shared.
            return "iCloud";
        }
        // Written as the null marker via quote().
        return null;
    }
}
