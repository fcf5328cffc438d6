/*
 * Finds songs whose genre names an audiobook, podcast, voice memo or TV show while the song
 * carries a different media kind, and reports them as issues grouped by album. inspect first
 * narrows each built-in genre-name set to the genres present in the library. For each kind it then
 * queries songs by genre, drops songs that already have the right kind or are ignored, and wraps
 * each album group in a WrongMediaKindIssue. Each issue offers a solution that rewrites the media
 * kind and one that ignores the songs at their current kind. A standalone main fetches RDF labels
 * over HTTP and prints set declarations.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.rdf.NTripleReader;
import com.fenrerix.core.rdf.Statement;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Inspector to check, whether the {@link com.fenrerix.audiokern.AudioSong.MediaKind} fits
 * the song's genre.
 */
public class MediaKindInspector extends Inspector {

    /**
     * Genre names that mark an audiobook; filterGenresByNames compares library genres against them
     * with a Collator, scanning every entry, so the HashSet is never used for hash lookup.
     */
    private static final Set<String> audiobookGenreNames = new HashSet<>(
            Arrays.asList(
            "H\u00f6rbuch", "audiobook",
            "Radioteater", "Radiodramo", "rozhlasov\u00e1 hra", "Kuunnelma", "H\u00f8respil", "P\u00eece radiofonike",
            "hangosk\u00f6nyv", "\u0430\u0443\u0434\u0456\u043e\u043a\u043d\u0438\u0433\u0430", "Lydbog",
            "\ub77c\ub514\uc624 \ub4dc\ub77c\ub9c8", "Audioknjiga", "h\u00f8respill", "\u00datvarpsleikrit",
            "\u30aa\u30fc\u30c7\u30a3\u30aa\u30d6\u30c3\u30af", "radioteatro",
            "\u0440\u0430\u0434\u0438\u043e-\u0434\u0440\u0430\u043c\u0430",
            "\u0440\u0430\u0434\u0456\u043e\u043f\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430",
            "r\u00e1dio-teatro", "Radioteatre", "\u6709\u8072\u66f8", "H\u00f6\u00f6rbook", "\uc624\ub514\uc624\ubd81",
            "teatro radiof\u00f3nico", "\u0643\u062a\u0627\u0628 \u0633\u0645\u0639\u064a", "drama radio", "Buku audio",
            "radiodramma", "livre audio", "Carte vorbit\u0103", "Audiollibru", "Ksi\u0105\u017cka m\u00f3wiona",
            "Ljudbok", "\u05ea\u05e1\u05db\u05d9\u05ea",
            "\u0440\u0430\u0434\u044b\u0451\u043f\u0430\u0441\u0442\u0430\u043d\u043e\u045e\u043a\u0430",
            "\u0430\u0443\u0434\u0438\u043e\u043a\u043d\u0438\u0433\u0430", "Audiobook", "\u00c4\u00e4nikirja",
            "Zvo\u010dna knjiga", "S\u0142uchowisko", "\u6709\u58f0\u4e66", "Radio drama", "Radijska igra",
            "Audiokniha", "Radyo tiyatrosu", "\u30e9\u30b8\u30aa\u30c9\u30e9\u30de",
            "\u05e1\u05e4\u05e8 \u05de\u05d5\u05e7\u05dc\u05d8", "hangj\u00e1t\u00e9k", "lydbok",
            "\u06a9\u062a\u0627\u0628 \u06af\u0648\u06cc\u0627", "th\u00e9\u00e2tre radiophonique", "Lauschterbuch",
            "Zvukov\u00e1 kniha", "Kuuldem\u00e4ng", "\u0635\u0648\u062a\u06cc \u06a9\u062a\u0627\u0628", "hoorspel",
            "\u0440\u0430\u0434\u0438\u043e\u0434\u0440\u0430\u043c\u0430", "Audioraamat",
            "\u0531\u0578\u0582\u0564\u056b\u0578\u0563\u056b\u0580\u0584",
            "\u0936\u094d\u0930\u0935\u094d\u092f\u092a\u0941\u0938\u094d\u0924\u0915", "Rozhlasov\u00e1 hra",
            "sonlibro", "luisterboek", "audiolibro", "audio drama",
            "\u0440\u0430\u0434\u0438\u043e\u043f\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430",
            "H\u00f6rspiel", "Lj\u00f3\u00f0b\u00f8kur", "\u5ee3\u64ad\u5287", "Harkboek", "Sandiwara Radio",
            "audiollibre", "\u0e25\u0e30\u0e04\u0e23\u0e27\u0e34\u0e17\u0e22\u0e38", "Harkspul"
    ));

    /**
     * Genre names for the PODCAST kind; several entries differ only in letter case because the
     * tertiary-strength comparison treats case as significant.
     */
    private static final Set<String> podcastGenreNames = new HashSet<>(
            Arrays.asList(
            "\u0d2a\u0d4b\u0d21\u0d4d\u0d15\u0d3e\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d4d",
            "podcasting", "\u0e1e\u0e2d\u0e14\u0e41\u0e04\u0e2a\u0e15\u0e4c", "podraide",
            "\u0628\u0648\u062f\u0643\u0627\u0633\u062a",
            "\u0db4\u0ddc\u0da9\u0dca\u0d9a\u0dcf\u0dc3\u0dca\u0da7\u0dca",
            "\u067e\u0648\u0688\u06a9\u0627\u0633\u0679", "Podcasting", "Ho\u02bbolele hualono", "Podkast",
            "Tinklalaid\u0117", "podcast", "\u041f\u043e\u0434\u043a\u0430\u0441\u0442", "\u64ad\u5ba2",
            "\u041f\u0430\u0434\u043a\u0430\u0441\u0442\u044b\u043d\u0433",
            "\u30dd\u30c3\u30c9\u30ad\u30e3\u30b9\u30c8", "\u043f\u043e\u0442\u043a\u0430\u0441\u0442",
            "\u092a\u0949\u0921\u0915\u093e\u0938\u094d\u091f", "\u05e4\u05d0\u05d3\u05e7\u05e2\u05e1\u05d8",
            "Taskuh\u00e4\u00e4ling", "\u05e4\u05d5\u05d3\u05e7\u05d0\u05e1\u05d8", "Podikasiti", "Podchraolach\u00e1n",
            "Podcast", "\u067e\u0627\u062f\u06a9\u0633\u062a", "podkasting",
            "\u043f\u043e\u0434\u043a\u0430\u0441\u0442\u0438\u043d\u0433", "Podgooi", "podkast", "Poddradio",
            "\u0bb5\u0bb2\u0bc8\u0baf\u0bca\u0bb2\u0bbf", "Podc\u00e0sting", "Podlediad", "\ud31f\uce90\uc2a4\ud2b8",
            "podkasto", "Siniar", "Netvarp"
    ));

    /**
     * Genre names for the VOICE_MEMO kind, matched the same way as the other sets.
     */
    private static final Set<String> voiceMemoGenreNames = new HashSet<>(
    Arrays.asList(
            "Voice Memo",
            "Sprachmemo",
            "Nota de voz",
            "M\u00e9mo vocal"
    ));

    /**
     * Genre names for the TV_SHOW kind, matched the same way as the other sets.
     */
    private static final Set<String> tvShowGenreNames = new HashSet<>(
    Arrays.asList(
            "TV Show",
            "Programa de TV",
            "S\u00e9rie TV",
            "TV-Sendung"
    ));

    /**
     * Shared by all ChangeMediaKindSolution instances and incremented in each constructor to give
     * every instance a distinct id suffix.
     */
    private static volatile int solutionCount;

    public MediaKindInspector(BeaTunes application) {
        super(application);
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    /**
     * Availability follows the library type: the listener handles later descriptor changes, and
     * the direct call covers the descriptor already in place, for which no change event arrives.
     */
    @Override
    public void init() {
        super.init();
        getApplication().getMediaLibrary().addPropertyChangeListener(
                "libraryDescriptor", e -> setAvailable(isNotITunesLibrary(e.getNewValue())));
        setAvailable(isNotITunesLibrary(getApplication().getMediaLibrary().getLibraryDescriptor()));
    }

    /**
     * Also true for null, since instanceof is false for null, so a missing descriptor leaves the
     * inspection available.
     */
    private boolean isNotITunesLibrary(Object libraryDescriptor) {
        return !(libraryDescriptor instanceof ITunesLibraryDescriptor);
    }

    @Override
    public String getName() {
        return getApplication().localize("Genre_does_not_match_media_kind");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_tracks_whose_genre_does_not_match_their_mediakind");
    }

    @Override
    public String getPropertyName() {
        return "mediaKind";
    }

    /**
     * Progress climbs from 0 to 0.5 in four 0.125 steps while filtering, then each media kind gets
     * its own 0.125-wide band starting at the fraction passed to addWrongKindIssues. Cancellation
     * is checked between kinds and, inside addWrongKindIssues, before each genre.
     */
    @Override
    public void inspect(InspectionProgressListener listener) {
        final List<String> allGenreNames = getApplication().getMediaLibrary().getGenres();
        // extract all matching genre names in the current library
        final List<String> podcastGenreNamesFiltered = filterGenresByNames(allGenreNames, podcastGenreNames);
        listener.progress(this, (float)0.125);
        final List<String> audiobookGenreNamesFiltered = filterGenresByNames(allGenreNames, audiobookGenreNames);
        listener.progress(this, (float)0.25);
        final List<String> voiceMemoGenreNamesFiltered = filterGenresByNames(allGenreNames, voiceMemoGenreNames);
        listener.progress(this, (float)0.375);
        final List<String> tvShowGenreNamesFiltered = filterGenresByNames(allGenreNames, tvShowGenreNames);
        listener.progress(this, (float)0.5);
        // now search for albums, where a song with the matching genre exists
        addWrongKindIssues(listener, 0.5f, AudioSong.MediaKind.AUDIOBOOK, audiobookGenreNamesFiltered);
        if (isCancelled()) return;
        addWrongKindIssues(listener, 0.625f, AudioSong.MediaKind.PODCAST, podcastGenreNamesFiltered);
        if (isCancelled()) return;
        addWrongKindIssues(listener, 0.75f, AudioSong.MediaKind.VOICE_MEMO, voiceMemoGenreNamesFiltered);
        if (isCancelled()) return;
        addWrongKindIssues(listener, 0.875f, AudioSong.MediaKind.TV_SHOW, tvShowGenreNamesFiltered);
    }

    /**
     * For each matching genre, collects that genre's songs whose kind differs from
     * correctMediaKind, skips ignored ones, groups the rest by album and adds one issue per group.
     * Grouping restarts for every genre, so one album spread over two matching genres yields two
     * issues.
     */
    private void addWrongKindIssues(InspectionProgressListener listener, float fraction, AudioSong.MediaKind correctMediaKind, List<String> genreNamesFiltered) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        int i = 0;
        for (final String genreName : genreNamesFiltered) {
            if (isCancelled()) return;
            // A song whose kind already equals correctMediaKind is not an issue and is dropped
            // here.
            final List<AudioSong> wrongSongs = mediaLibrary.getSongsWithProperties(
                    Collections.singletonMap("genre", genreName)).stream()
                    .filter(s -> s.getMediaKind() != correctMediaKind).collect(Collectors.toList());
            // consolidate songs into albums
            final Map<String, List<AudioSong>> wrongAlbumMap = new HashMap<>();
            // The lambdas below need an effectively final copy of the loop counter.
            final int genreIndex = i;
            // Progress is reported per song but only advances between genres: with fraction 0.5,
            // four genres and genreIndex 2 it is 0.5 + 0.125 * 2 / 4 = 0.5625. The ignore check
            // builds the same id-plus-current-kind descriptor that
            // IgnoreWrongMediaKindSolution.getIssueDescriptors produces. An empty genre list never
            // enters the loop, so size is never zero here.
            wrongSongs.stream()
                    .peek(s -> listener.progress(this, s.getName(),
                            fraction + 0.125f * genreIndex / genreNamesFiltered.size()))
                    .filter(s -> !getInspection().getIgnoredIssuesSet().contains(
                            new CorrectMediaKind(s.getId(), s.getMediaKind())))
                    .forEach((s) -> {
                        // The album artist is preferred; the track artist is the fallback when it
                        // is null or empty.
                        String artist = s.getAlbumArtist();
                        if (artist == null || artist.isEmpty()) {
                            artist = s.getArtist();
                        }
                        final String album = s.getAlbum();
                        // Songs lacking an artist or an album get a key from their own id, so each
                        // becomes a single-song issue; artist "A" with album "B" keys as "A+::+B",
                        // while song id 7 without an album keys as "id::7".
                        final String albumKey = artist != null && !artist.isEmpty() && album != null && !album.isEmpty()?
                                artist + "+::+" + album : "id::" + s.getId();
                        // A list is created only together with its first song, so every map value
                        // is non-empty, which buildDescription relies on.
                        List<AudioSong> songs = wrongAlbumMap.get(albumKey);
                        if (songs == null) {
                            songs = new ArrayList<>();
                            wrongAlbumMap.put(albumKey, songs);
                        }
                        songs.add(s);
                    });
            wrongAlbumMap.values().forEach(l -> addIssue(new WrongMediaKindIssue(l, correctMediaKind)));
            i++;
        }
    }

    /**
     * Keeps, in library order, each library genre that the default-locale collator rates equal to
     * some name in the set; every genre is compared against every entry. Tertiary strength keeps
     * case and accent differences, so "podcast" does not match "Podcast".
     */
    private List<String> filterGenresByNames(List<String> allGenreNames, Set<String> podcastGenreNames) {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.TERTIARY);
        return allGenreNames.stream()
                .filter(n -> podcastGenreNames.stream().anyMatch(podcastGenreName -> collator.equals(podcastGenreName, n)))
                .collect(Collectors.toList());
    }

    /**
     * One issue per album group; it is an inner class so getInspector can return the enclosing
     * inspector instance.
     */
    private class WrongMediaKindIssue implements Issue<MediaKindInspector> {

        private final String description;
        private final List<Long> songIds;
        private final AudioSong.MediaKind rightMediaKind;

        /**
         * songs must be non-empty. Only the ids are kept, and the text is fixed now from the
         * songs' state at inspection time.
         */
        public WrongMediaKindIssue(List<AudioSong> songs, final AudioSong.MediaKind rightMediaKind) {
            this.songIds = songs.stream().map(AudioSong::getId).collect(Collectors.toList());
            this.description = buildDescription(songs);
            this.rightMediaKind = rightMediaKind;
        }

        /**
         * The kind named in the text is the first song's current, wrong kind, not the target. A
         * single song is named by title, and a group by the first song's album.
         */
        private String buildDescription(List<AudioSong> songs) {
            final BeaTunes application = getInspector().getApplication();
            final AudioSong firstSong = songs.get(0);
            if (songs.size() == 1) {
                return application.localize(
                        "Item_X_has_the_wrong_media_kind_Y", firstSong.getName(),
                        application.localize(firstSong.getMediaKind().toString()));
            } else {
                return application.localize(
                        "Items_of_X_have_the_wrong_media_kind_Y", firstSong.getAlbum(),
                        application.localize(firstSong.getMediaKind().toString()));
            }
        }

        public AudioSong.MediaKind getRightMediaKind() {
            return rightMediaKind;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public Collection<Long> getSongIds() {
            return songIds;
        }

        /**
         * Every call builds new solution objects, so every call also draws a fresh
         * ChangeMediaKindSolution id.
         */
        @Override
        public Solution[] getSolutions() {
            return new Solution[]{
                    new ChangeMediaKindSolution(this),
                    new IgnoreWrongMediaKindSolution(this)
            };
        }

        /**
         * Returns the object that has detected and recognized the issue.
         * This object can later be used to solve the issue.
         *
         * @return inspector
         */
        @Override
        public MediaKindInspector getInspector() {
            return MediaKindInspector.this;
        }
    }

    /**
     * A static nested class, so it reaches the application only through the issue it holds.
     */
    private static class ChangeMediaKindSolution implements Solution<WrongMediaKindIssue> {

        private final String id;
        private final WrongMediaKindIssue issue;

        public ChangeMediaKindSolution(WrongMediaKindIssue issue) {
            // The class name, "#" and the counter value, e.g. a suffix of #3, tell instances
            // apart, while getClassId returns the bare class name shared by all of them.
            this.id = getClass().getName() + "#" + solutionCount++;
            this.issue = issue;
        }

        @Override
        public boolean isPreferred() {
            return true;
        }

        /**
         * The title and progress text both name the target kind, and the step count equals the
         * number of songs passed in.
         */
        @Override
        public CallableSolution createCallable(Collection<AudioSong> songs, boolean processAll) {
                return new CallableSolution(
                        this, songs,
                        issue.getInspector().getApplication().localize(
                                "Change_media_kind_to_X",
                                issue.getInspector().getApplication().localize(issue.getRightMediaKind().toString())),
                        issue.getInspector().getApplication().localize(
                                "Changing_media_kind_to_X",
                                issue.getInspector().getApplication().localize(issue.getRightMediaKind().toString())),
                        songs.size()) {

                    @Override
                    public Void call() {
                        final MediaLibrary mediaLibrary = ChangeMediaKindSolution.this.getIssue().getInspector().getApplication().getMediaLibrary();
                        int i = 0;
                        // Ids the library no longer resolves are skipped without advancing i, so
                        // progress can end below 1. Progress is fired before the increment, so the
                        // first song reports 0.
                        for (final Long songId : getSongIds()) {
                            final AudioSong song = mediaLibrary.getSong(songId);
                            if (song != null) {
                                song.setMediaKind(ChangeMediaKindSolution.this.issue.getRightMediaKind());
                                fireProgress((float) i / getSteps());
                                i++;
                            }
                        }
                        return null;
                    }
                };
        }

        @Override
        public String getDescription() {
            final BeaTunes application = issue.getInspector().getApplication();
            return application.localize(
                    "Change_media_kind_to_X",
                    application.localize(issue.getRightMediaKind().toString()));
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getClassDescription() {
            return issue.getInspector().getApplication().localize("Change_media_kind_to_match_genre");
        }

        @Override
        public String getClassId() {
            return getClass().getName();
        }

        @Override
        public WrongMediaKindIssue getIssue() {
            return issue;
        }
    }

    /**
     * Ignoring stores, for each song, its id paired with the media kind it has at that moment.
     */
    private static class IgnoreWrongMediaKindSolution extends IgnoreIssueSolution<Issue> {
        public IgnoreWrongMediaKindSolution(Issue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Leave_media_kind_the_way_it_is"),
                    issue.getInspector().getApplication().localize(
                            "Leaving_media_kind_the_way_it_is"));
        }

        /**
         * Null entries returned by the library are skipped while building the map. Null ids and
         * ids absent from the map are then dropped, and the remaining descriptors keep the order
         * of songIds.
         */
        @Override
        public Collection<IssueDescriptor> getIssueDescriptors(final List<Long> songIds) {
            final MediaLibrary library = getIssue().getInspector().getApplication().getMediaLibrary();
            final Map<Long, AudioSong> idSongMap = new HashMap<>();
            for (AudioSong song: library.getSongs(songIds)) {
                if (song != null) {
                    idSongMap.put(song.getId(), song);
                }
            }
            return songIds.stream()
                    .filter((l) -> l != null && idSongMap.containsKey(l))
                    .map((l) -> new CorrectMediaKind(l, idSongMap.get(l).getMediaKind()))
                    .collect(Collectors.toList());
        }
    }



    /**
     * Helper used only by main to read the labels of an RDF resource over HTTP in N-Triples form.
     */
    private static class AudioBookGenreLabelFetcher {

        /**
         * Keeps the object of every statement whose subject is the requested URI and whose
         * predicate is the RDF Schema label. Statements about other subjects are skipped, each
         * kept label is also printed, and duplicates collapse in the set.
         */
        private Set<String> fetchGenreLabels(final String uri) throws IOException {
            final Set<String> labels = new HashSet<>();
            final String subejct = uri;
            final String predicate = "http://www.w3.org/2000/01/rdf-schema#label";
            final HttpURLConnection connection = openConnectionFollowingRedirects(new URL(subejct));
            try (final InputStream is = connection.getInputStream()) {
                final NTripleReader reader = new NTripleReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                Statement statement;
                while((statement = reader.readStatement()) != null) {
                    if (subejct.equals(statement.getSubject().get())
                            && predicate.equals(statement.getPredicate().get())) {
                        System.out.println(statement.getObject().get());
                        labels.add(statement.getObject().get());
                    }
                }
            }
            return labels;
        }

        /**
         * Requests N-Triples and follows 301 and 302 by hand, recursively reopening the Location
         * target. HttpURLConnection's own redirect following does not switch protocols, so such
         * replies can still reach this check. Any other status returns the connection unchanged.
         */
        private HttpURLConnection openConnectionFollowingRedirects(final URL url) throws IOException {
            final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Accept", "application/n-triples");
            if (connection.getResponseCode() == 301 || connection.getResponseCode() == 302) {
                connection.disconnect();
                final String loc = connection.getHeaderField("Location");
                return openConnectionFollowingRedirects(new URL(loc));
            }
            return connection;
        }
    }

    /**
     * Prints Java source text: an audiobook set from the union of two resources' labels, then a
     * podcast set from a third. Each label is quoted and followed by a comma, in HashSet iteration
     * order.
     */
    public static void main(String[] args) throws IOException {
        final AudioBookGenreLabelFetcher fetcher = new AudioBookGenreLabelFetcher();
        final Set<String> sourceLabels = fetcher.fetchGenreLabels("http://www.wikidata.org/entity/Q106833");
        final Set<String> otherLabels = fetcher.fetchGenreLabels("http://www.wikidata.org/entity/Q2635894");
        final Set<String> labels = new HashSet<>();
        labels.addAll(sourceLabels);
        labels.addAll(otherLabels);
        System.out.print("private static final Set<String> AUDIOBOOK_GENRE_NAMES = new HashSet<>(Arrays.asList(");
        labels.stream().forEachOrdered((s) -> System.out.print("\"" + s + "\", "));
        System.out.println("));");
        final Set<String> podcastLabels = fetcher.fetchGenreLabels("http://www.wikidata.org/entity/Q20899");
        System.out.print("private static final Set<String> PODCAST_GENRE_NAMES = new HashSet<>(Arrays.asList(");
        podcastLabels.stream().forEachOrdered((s) -> System.out.print("\"" + s + "\", "));
        System.out.println("));");
    }
}
