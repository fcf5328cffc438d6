/*
 * Streams a Discogs releases XML dump through a SAX handler, gathers instrument credits for each
 * track, and writes one CSV row for each track whose lowercased first artist and title match an
 * entry in an MSD track list. The MSD lookup map and the set of LMD file names are loaded before
 * parsing. During the parse, the handler's callbacks share three collections: seen (track keys
 * already scanned), foundMSDIds (IDs already written) and allRoles (counts of main roles). After
 * the parse, the code prints role counts and how many LMD files match a written MSD ID.
 */
package com.fenrerix.ubermusic.discogs;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiscogsInstruments {

    /**
     * Role names that are never treated as instruments, whether they appear as a main role or as a
     * bracketed sub-role; matching is exact and case-sensitive after stripping, which is why case
     * variants such as "Mixed By" and "Mixed by" are both listed.
     */
    private static final String[] IGNORE = new String[]{
        "Written-By", "Producer", "Remix", "Lyrics By", "Music By", "Composed By", "Featuring", "Arranged By",
        "Mixed By", "Written By", "Engineer", "Recorded By", "Performer", "Conductor", "Programmed By", "Songwriter",
        "Words By", "Soloist", "Co-producer", "Drum Programming", "Adapted By", "Edited By", "Mastered By",
        "Other", "Directed By", "Text By", "Orchestrated By", "Guest", "Musician", "Voice Actor",
        "Translated By", "DJ Mix", "Leader", "Accompanied By", "Effects", "Ensemble", "Executive-Producer", "Narrator",
        "Read By", "Written-by", "Coordinator", "Sounds", "Technician", "Film Producer", "Presenter", "Libretto By",
        "Interviewee", "Author", "Chorus Master", "Transcription By", "Sequenced By", "Concertmaster", "Contractor",
        "Adapted By (Text)", "Instrumentation By", "Computer", "Management", "Interviewer", "Cameraman", "Sound Designer",
        "Tracking By", "Film Editor", "Music Director", "Cover", "MC", "Concept By", "Liner Notes", "Recording Supervisor",
        "Photography By", "Score", "Compiled By", "Script By",
        "Supervised By", "Remastered By", "Musical Assistance", "Production Manager", "A&R", "Copyist", "Score Editor",
        "Director Of Photography", "Chanter", "Dj Mix", "Art Direction", "Realization", "Created By", "Film Technician",
        "Animation", "MIDI Controller", "Film Director", "Executive Producer", "Video Editor", "Instruments", "Band",
        "Electronics", "Backing Band", "Beats", "Noises", "Speech", "Tape", "Loops", "Caller", "Chorus", "Audio Generator",
        "Compilation Producer", "Performed By", "Cuts", "Commissioned By", "Editor", "Creative Director",
        "CGI Artist", "Mixed by", "Screenwriter", "Photography", "Music", "Post Production", "Lacquer Cut By",
        "Design", "Artist", "Remixed By", "With", "Lyrics", "Illustration", "Cinematographer", "Choreography",
        "Toasting", "Field Recording", "Artwork By", "Artwork", "Hosted By", "Remixer", "Voice", "Additional",
        "Sampling", "Sampled", "Live", "Rhythm", "Lead", "Additional Samples", "Solo", "Uncredited",
        "Programming", "Intro", "Principal", "Duet", "Additional Vocals By", "Scratching By", "Lyrics Performed By",
        "Poem By", "Reinterpreted By", "Turntables By", "String Arrangement By", "Snares Played By", "Samples Provided By",
        "Acoustic Drums By", "Additional Keyboards By", "Special Samples By", "Co-starring", "Additional Vocals",
        "Solo Vocals", "Guest Vocals", "Sax", "Guest Starring", "Gesang", "Additional Piano", "Assistant",
        "End of", "Sources", "All", "Erased", "Flutes", "Execution", "Additional Keyboards"
    };

    /**
     * Sub-roles that become a prefix instead of a parenthesised suffix, so "Guitar [Electric]"
     * becomes "Electric Guitar" while "Guitar [12-String]" becomes "Guitar (12-String)".
     */
    private static final String[] PROMOTE = new String[]{
        "Electric", "Acoustic", "Baritone", "Tenor", "Alto", "Soprano", "Hammond", "Gospel",
        "Steel", "Female", "Male", "Toy"
    };

    public static void main(String[] args) throws ParserConfigurationException, SAXException, IOException {

        // Names of .mp3 files found anywhere under the directory, minus the extension; used only
        // for the overlap count at the end.
        final Set<String> lmdTracks = lmdTracks(Paths.get("/Volumes/MUSIC/lmd-matched/lmd_matched_mp3/"));
        // Maps lowercased artist + SEP + lowercased title to an MSD track ID, the same key shape
        // the handler builds at each track end.
        final Map<String, String> msdIds = readMSDIds(Paths.get("/Volumes/MUSIC/msd/unique_tracks.txt"));
        final Set<String> ignoreSet = new HashSet<>(Arrays.asList(IGNORE));
        final Set<String> promoteSet = new HashSet<>(Arrays.asList(PROMOTE));
        final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(false);
        // do not resolve external entities
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        final InputStream xmlInput = new FileInputStream("/Volumes/MUSIC/discogs/discogs_20190701_releases.xml");
        final SAXParser saxParser = saxParserFactory.newSAXParser();
        // Counts every call to addToInstruments by main role, across all scanned tracks.
        final Map<String, Integer> allRoles = new HashMap<>();
        // Keys of the form master-or-release plus track position, so one track that appears on
        // several releases of the same master is scanned for roles only once.
        final Set<String> seen = new HashSet<>();
        // Guarantees each MSD ID is written at most once; the first matching track in document
        // order wins.
        final Set<String> foundMSDIds = new HashSet<>();
        try (final Writer writer = Files.newBufferedWriter(Paths.get("/Volumes/MUSIC/msd/discogs_instruments.csv"))) {
            final DefaultHandler handler = new DefaultHandler() {

                // Release-level state: id and masterId are reset when each release element starts.
                private int id;
                private int masterId;
                private boolean inTrack;
                private boolean inArtist;
                private String trackTitle;
                private String firstArtist;
                private String trackPos;
                private int trackPosInt;
                // Instruments for the current track; filled from role elements and emptied when
                // the track element ends.
                private Set<String> instruments = new HashSet<>();
                // Holds the text received since the most recent start tag, so at endElement of a
                // leaf element it contains exactly that element's text.
                private StringBuilder sb = new StringBuilder();
                private Set<String> genres = new HashSet<>();;
                private Set<String> styles = new HashSet<>();;

                @Override
                public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
                    sb.setLength(0);
                    if (qName.equals("release")) {
                        // A missing or non-numeric id attribute makes parseInt throw, which aborts
                        // the whole parse.
                        id = Integer.parseInt(attributes.getValue("id"));
                        masterId = 0;
                        firstArtist = null;
                        genres.clear();
                        styles.clear();
                    }
                    if (qName.equals("track")) inTrack = true;
                    // These flags are cleared only when a track or artist element ends, so any
                    // name element under an artist counts while inArtist is set.
                    if (qName.equals("artist")) inArtist= true;
                }

                @Override
                public void endElement(final String uri, final String localName, final String qName) throws SAXException {
                    if (qName.equals("master_id")) masterId = Integer.parseInt(sb.toString());
                    // Takes the first name found inside any artist element since the release
                    // began; later artists are ignored.
                    if (inArtist && firstArtist == null && qName.equals("name")) firstArtist = sb.toString();
                    if (inTrack && qName.equals("position")) {
                        trackPos = sb.toString();
                        try {
                            // "5" gives 5, while positions such as "A1" or "1-3" give -1, and
                            // tracks with -1 are skipped during role parsing, so they never
                            // collect instruments and are never written.
                            trackPosInt = Integer.parseInt(trackPos);
                        } catch (NumberFormatException nfe) {
                            trackPosInt = -1;
                        }
                    }
                    if (inTrack && qName.equals("title")) trackTitle = sb.toString();

                    if (qName.equals("genre")) genres.add(sb.toString());
                    if (qName.equals("style")) styles.add(sb.toString());

                    // The key uses masterId, which is reset at each release and set when a
                    // master_id element ends, so releases without one are keyed by their own id;
                    // trackPos may be left over from an earlier track.
                    final String seenKey = (masterId != 0 ? String.valueOf(masterId) : "r" + id) + "-" + trackPos;
                    // Roles are read only inside a track and only the first time its key is seen.
                    if (inTrack && qName.equals("role") && !seen.contains(seenKey)) {
                        if (trackPosInt >= 0 && sb.length() > 0) {
                            final String roles = sb.toString();
                            boolean sub = false;
                            StringBuilder cat = new StringBuilder();
                            StringBuilder subcat = new StringBuilder();
                            // Splits on commas outside brackets; for example, "Guitar [Electric],
                            // Vocals" adds "Electric Guitar" at the comma and "Vocals" after the
                            // loop, and since the bracket state is checked first, "Guitar
                            // [Electric, Acoustic]" keeps "Electric, Acoustic" as one sub-role.
                            for (char c : roles.toCharArray()) {
                                if (sub) {
                                    if (c == ']') sub = false;
                                    else {
                                        subcat.append(c);
                                    }
                                } else if (c == '[') {
                                    sub = true;
                                } else if (c == ',') {
                                    final String mainRole = cat.toString().strip();
                                    if (!ignoreSet.contains(mainRole)) {
                                        addToInstruments(mainRole, subcat.toString().strip());
                                    }
                                    cat.setLength(0);
                                    subcat.setLength(0);
                                } else {
                                    cat.append(c);
                                }
                            }
                            // The last segment has no trailing comma, so it is handled after the
                            // loop.
                            final String mainRole = cat.toString().strip();
                            if (!ignoreSet.contains(mainRole)) {
                                addToInstruments(mainRole, subcat.toString().strip());
                            }
                        }
                    }
                    if (qName.equals("track")) {
                        if (firstArtist != null && trackTitle != null && !instruments.isEmpty()) {
                            // Only lowercasing is applied here, so any difference in punctuation
                            // or spacing from the MSD file prevents a match.
                            final String msdTrackId = msdIds.get(norm(firstArtist) + SEP + norm(trackTitle));
                            if (msdTrackId != null) {
                                // add returns false when the ID was already written by an earlier
                                // track.
                                final boolean added = foundMSDIds.add(msdTrackId);
                                if (added) {
                                    try {
                                        // Column order: MSD ID, master id (0 if none), release id,
                                        // numeric position, artist, title, instruments, genres,
                                        // styles.
                                        writer.write(msdTrackId + ",");
                                        writer.write(masterId + ",");
                                        writer.write(id + ",");
                                        writer.write(trackPosInt + ",");
                                        writer.write(quote(firstArtist) + ",");
                                        writer.write(quote(trackTitle) + ",");
                                        writer.write(setToString(instruments) + ",");
                                        writer.write(setToString(genres) + ",");
                                        writer.write(setToString(styles) + "\n");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        instruments.clear();
                        // Marks the key built during this endElement call, using the position of
                        // the track that is ending.
                        seen.add(seenKey);
                        inTrack = false;
                    }
                    if (qName.equals("artist")) inArtist = false;
                }

                // An empty or ignored sub-role leaves only the main role; either way the main role
                // is counted in allRoles.
                private void addToInstruments(String mainRole, String subRole) {
                    if (subRole.length() > 0 && !ignoreSet.contains(subRole)) {
                        if (promoteSet.contains(subRole)) {
                            instruments.add(subRole + " " + mainRole);
                        } else {
                            instruments.add(mainRole + " (" + subRole + ")");
                        }
                    } else {
                        instruments.add(mainRole);
                    }
                    addRole(mainRole, allRoles);
                }

                // Removes the brackets from the set's "[a, b]" form, giving "a, b"; an empty set
                // becomes "" and stays unquoted. The order follows HashSet iteration.
                private String setToString(Set<String> set) {
                    final String instrString = set.toString();
                    return quote(instrString.substring(1, instrString.length() - 1));
                }

                // CSV-style quoting that doubles embedded quotes, so He said "hi" becomes "He said
                // ""hi""".
                private String quote(String s) {
                    if (s.isEmpty()) return s;
                    final String escaped = s.replace("\"", "\"\"");
                    return '\"' + escaped + '\"';
                }

                // Increments the count for mainRole, starting at 1 for a role not seen before.
                private void addRole(final String mainRole, final Map<String, Integer> allRoles) {
                    Integer count = allRoles.get(mainRole);
                    if (count == null) {
                        count = 0;
                    }
                    allRoles.put(mainRole, ++count);
                }

                @Override
                public void characters(final char[] ch, final int start, final int length) throws SAXException {
                    sb.append(ch, start, length);
                }
            };
            // Drives every callback above; the writer is closed only after the parse returns or
            // throws.
            saxParser.parse(xmlInput, handler);
        }

        final List<Map.Entry<String, Integer>> entries = new ArrayList<>(allRoles.entrySet());
        // Ascending by count, so the most frequent roles print last.
        entries.sort(Comparator.comparingInt(Map.Entry::getValue));
        int tracks = 0;
        for (Map.Entry<String, Integer> e : entries) {
            // Only roles with at least 100 occurrences are printed; tracks sums these counts, so a
            // track credited with two such roles adds two.
            if (e.getValue() >= 100) {
                System.out.println(e.getValue() + ": " + e.getKey());
                tracks += e.getValue();
            }
        }
        System.out.println("all main roles : " + allRoles.size());
        System.out.println("relevant tracks: " + tracks);
        System.out.println("matched msd ids: " + foundMSDIds.size());
        System.out.println("all LMD: " + lmdTracks.size());
        // Reduces lmdTracks to the file names that equal a matched MSD ID; the set is modified in
        // place.
        lmdTracks.retainAll(foundMSDIds);
        System.out.println("in LMD: " + lmdTracks.size());

    }

    /**
     * Column separator in the MSD file and the joiner used in lookup keys.
     */
    private static final String SEP = "<SEP>";

    /**
     * Lowercases using the default locale.
     */
    private static String norm(String s) {
        return s.toLowerCase();
    }

    private static Map<String, String> readMSDIds(final Path path) throws IOException {
        final Map<String, String> map = new HashMap<>();
        try (final BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split takes a regex, but "<SEP>" has no special characters, so it splits
                // literally; trailing empty columns are dropped, so a line with an empty title has
                // fewer than four columns and is skipped.
                final String[] cols = line.split(SEP);
                if (cols.length == 4) {
                    final String msdTrackId = cols[0];
                    final String artist = norm(cols[2]);
                    final String title = norm(cols[3]);
                    // Column 1 is unused; when two lines share an artist and title, the later
                    // line's ID replaces the earlier one.
                    map.put(artist + SEP + title, msdTrackId);
                }
            }
        }
        return map;
    }

    private static Set<String> lmdTracks(final Path path) throws IOException {
        try (final Stream<Path> stream = Files.walk(path)) {
            // Walks the directory recursively; replace removes every ".mp3" in the name, not only
            // the suffix.
            return stream.map(p -> p.getFileName().toString()).filter(s -> s.endsWith(".mp3")).map(s -> s.replace(".mp3", "")).collect(Collectors.toSet());
        }
    }
}
