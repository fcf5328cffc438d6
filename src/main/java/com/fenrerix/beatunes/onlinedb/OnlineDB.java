/*
 * Looks up songs in a remote song database and submits local library songs to it over HTTP. A
 * lookup tries the song's stored ids first and then an audio fingerprint, sends a signed GET to
 * one of several resource paths, and turns a JSON array reply into songs; a 404 gives an empty
 * list. A submission collects song ids in a shared queue, and once the queue reaches 100 ids it
 * hands them to a background thread that resolves them to songs and uploads them as JSON. The
 * queue is reloaded by init and saved by shutdown, and init needs setApplication to have been
 * called first. The server's library id is kept in user preferences, one entry per local library.
 */
package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.GeneralPreferences;
import com.fenrerix.core.SSLSocketFactory;
import com.fenrerix.core.WebService;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.json.ItemProcessor;
import com.fenrerix.core.json.LibraryJSONContentHandler;
import com.fenrerix.core.json.ProcessingException;
import com.fenrerix.ubermusic.UberMusic;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.sound.sampled.UnsupportedAudioFileException;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods for communicating with the TuneCortex online database application.
 * These methods require a service exception to be thrown on transmission failure or HTTP error code.
 */
public class OnlineDB extends WebService implements ApplicationComponent<BeaTunes>, UberMusic {

    private static final Logger logger = LoggerFactory.getLogger(OnlineDB.class);
    /** Prefs that are used to store the remote library ids. */
    private static final Preferences preferences = Preferences.userNodeForPackage(OnlineDB.class);

    /**
     * Both hosts are read from system properties once, when the class loads, so changing the
     * property later has no effect on the paths below.
     */
    private static final String host = System.getProperty("onlinedb.host", "www.onlinedb.example");
    private static final String lookupHost = System.getProperty("onlinedb.lookup.host", "lookup.onlinedb.example");

    private static final String librariesPath = host + "/beatunesdb/resources/libraries";
    private static final String asyncLibrariesPath = host + "/beatunesdb/resources/async-libraries";
    private static final String songsPath = host + "/beatunesdb/resources/songs";
    /**
     * Lookups by PUID, MBID and fingerprint go to the separate lookup host.
     */
    private static final String puidsPath = lookupHost + "/beatunesdb/resources/puids";
    private static final String mbidsPath = lookupHost + "/beatunesdb/resources/mbids";
    private static final String fingerprintsPath = lookupHost + "/beatunesdb/resources/fingerprints";

    private BeaTunes application;
    /**
     * Appends and flushes are synchronized on this instance, but init replaces the list and
     * shutdown writes it without taking that lock.
     */
    private List<Long> submittalQueue = new ArrayList<Long>();

    public OnlineDB() {
        // A read timeout of 300000 ms, which is five minutes.
        setReadTimeOut(300000);
        if ("http".equals("https")) {
            try {
                setSSLSocketFactory(SSLSocketFactory.createSSLSocketFactory(OnlineDB.class.getResource("server.jks"), "KEYSTORE_PASSWORD".toCharArray()));
            } catch (Exception e) {
                logger.error("Failed to install server certificate.", e);
            }
        }
        // Builds a User-Agent of the form "beaTunes/<version> (<os name> <os version>; <arch>;
        // Java <java version>; <locale>)".
        final StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append("beaTunes/").append(BeaTunes.getVersion());
        userAgentBuilder.append(" (");
        userAgentBuilder.append(System.getProperty("os.name"));
        userAgentBuilder.append(" ");
        userAgentBuilder.append(System.getProperty("os.version"));
        userAgentBuilder.append("; ");
        userAgentBuilder.append(System.getProperty("os.arch"));
        userAgentBuilder.append("; Java ");
        userAgentBuilder.append(System.getProperty("java.version"));
        userAgentBuilder.append("; ");
        userAgentBuilder.append(Locale.getDefault());
        userAgentBuilder.append(")");
        setUserAgent(userAgentBuilder.toString());
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public String getId() {
        return "onlinedb";
    }

    /**
     * Reads the preferences from application, so it throws a NullPointerException if
     * setApplication has not been called yet.
     */
    public void init() {
        final GeneralPreferences generalPreferences = application.getGeneralPreferences();
        // Applies the proxy now and again every time the "proxy" preference changes.
        setProxy(GeneralPreferences.getProxy());
        generalPreferences.addPropertyChangeListener("proxy", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setProxy(GeneralPreferences.getProxy());
            }
        });
        // A missing queue file is normal. If reading it fails, the error is logged and the queue
        // stays the empty list from the field initializer.
        final File queueFileName = getQueueFileName();
        if (queueFileName.exists()) {
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(new FileInputStream(queueFileName));
                submittalQueue = (List<Long>) ois.readObject();
            } catch (Exception e) {
                logger.error("Failed to load OnlineDB submittal queue: " + e, e);
            } finally {
                try {
                    if (ois != null) ois.close();
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }
    
    private File getQueueFileName() {
        // The queue file sits in the application base directory and is shared by init and
        // shutdown.
        return BeaTunesProperties.getInstance().getBaseDirectory().resolve("OnlineDBSubmittalQueue.ser").toFile();
    }

    /**
     * Ids still in the queue survive a restart. Ids already handed to a submitter thread are no
     * longer in it, so they are not saved.
     */
    public void shutdown() {
        logger.info("Shutting down OnlineDB");
        ObjectOutputStream oos = null;
        try {
            // Writes the queue even when it is empty, which overwrites any earlier file.
            oos = new ObjectOutputStream(new FileOutputStream(getQueueFileName()));
            oos.writeObject(submittalQueue);
        } catch (Exception e) {
            logger.error("Failed to save OnlineDB submittal queue: " + e, e);
        } finally {
            try {
                if (oos != null) oos.close();
            } catch (IOException e) {
                logger.error(e.toString(), e);
            }
        }
        logger.info("Done.");
    }

    /**
     * The status codes of the answers are handled by the callers (e.g. 404 for an unknown song or library).
     */
    @Override
    protected void handleStatusCode(final HttpURLConnection connection, final int statusCode) {
    }

    /**
     * Queries the online database and returns the matching songs.
     *
     * @param audioSong an audio song
     * @return a list of matching songs (maybe empty)
     * @throws IOException
     */
    public List<AudioSong> lookup(final AudioSong audioSong) throws IOException {
        // see if the library knows any ids
        final List<AudioSong> results = new ArrayList<AudioSong>();
        // Only the first id of the first generator kind is kept, while every id of the other two
        // kinds is collected; the sets drop duplicate ids.
        AudioId tuneCortexId = null;
        final Set<AudioId> puids = new HashSet<AudioId>();
        final Set<AudioId> mbids = new HashSet<AudioId>();
        // The lookups below run in sequence, and each later one runs only while results is still
        // empty.
        for (final AudioId id : audioSong.getTrackIds()) {
            if ("TuneCortex".equals(id.getGeneratorName()) && tuneCortexId == null)
                tuneCortexId = id;
            if ("MusicIP PUID".equals(id.getGeneratorName()))
                puids.add(id);
            if ("http://calvovan.org".equals(id.getGeneratorName()))
                mbids.add(id);
        }

        // query via TuneCortex
        if (tuneCortexId != null)
            results.addAll(lookup(songsPath, tuneCortexId.getId()));

        // query via puid
        if (results.isEmpty())
            for (final AudioId id : puids)
                results.addAll(lookup(puidsPath, id.getId()));

        // query via mbid
        if (results.isEmpty())
            for (final AudioId id : mbids)
                results.addAll(lookup(mbidsPath, id.getId()));

        // query via fingerprint
        if (results.isEmpty())
            if (audioSong.getFingerprint() != null && TuneCortexFingerprint.getVersion(audioSong.getFingerprint()) >= 2) {
                // A stored fingerprint is reused only if its version is 2 or higher. A missing or
                // older one makes the code compute a new one from the file.
                results.addAll(lookup(fingerprintsPath, encodeFingerprint(audioSong.getFingerprint())));
            } else if (audioSong.getFile() != null) {
                try {
                    final TuneCortexFingerprint fingerprintGenerator = new TuneCortexFingerprint();
                    // Decoding errors surface as UnsupportedAudioFileException, which is wrapped
                    // in an IOException further down.
                    final byte[] fingerprint = fingerprintGenerator.createFingerprint(audioSong.getFile());
                    try {
                        // Some songs may not accept a fingerprint. The failure is logged, and the
                        // lookup still uses the fingerprint it computed.
                        audioSong.setFingerprint(fingerprint);
                    } catch (UnsupportedOperationException e) {
                        logger.error(e.toString(), e);
                    }
                    results.addAll(lookup(fingerprintsPath, encodeFingerprint(fingerprint)));
                } catch (UnsupportedAudioFileException e) {
                    throw new IOException(e);
                }
            }
        // With no matching id, no usable fingerprint and no file, the list comes back empty and no
        // request is made.
        return results;
    }

    /**
     * Standard Base64, with '/' turned into '_' so the value can be used as one URL path segment;
     * '+' and '=' stay as they are. For example, the bytes {0xFF, 0xFF} encode to "//8=", which is
     * returned as "__8=".
     */
    private static String encodeFingerprint(final byte[] fingerprint) throws UnsupportedEncodingException {
        final byte[] byteBuffer = new Base64().encode(fingerprint);
        final String result = new String(byteBuffer, "ASCII");
        // use "_" instead of "/"
        return result.replace('/', '_');
    }

    /**
     * Makes sure the song has a current fingerprint and queues it for submittal
     * to the online database.
     *
     * @param song song to submit
     * @throws java.io.IOException
     */
    public void submitFingerprint(final AudioSong song) throws IOException {
        // Songs without a file are skipped silently; nothing is queued for them.
        if (song.getFile() == null)
            return;
        try {
            // Uses the same version-2 threshold as lookup, so after this call the fingerprint can
            // be used for a fingerprint lookup.
            if (song.getFingerprint()== null || TuneCortexFingerprint.getVersion(song.getFingerprint())<2) {
                final TuneCortexFingerprint fingerprintGenerator = new TuneCortexFingerprint();
                song.setFingerprint(fingerprintGenerator.createFingerprint(song.getFile()));
            }
            // Queuing this one id can start a flush if the queue reaches 100.
            queueSongIdForSubmittal(song.getNumericPersistentID());
        } catch (UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
    }

    /**
     * Queries the online database and returns a list with maching songs.
     *
     * @param file audio file
     * @return a list of songs (maybe empty)
     * @throws IOException i/o error
     */
    public List<AudioSong> lookup(final File file) throws IOException {
        try {
            final TuneCortexFingerprint fingerprintGenerator = new TuneCortexFingerprint();
            // Always computes a fresh fingerprint, even if the song already has one.
            return lookup(fingerprintGenerator.createFingerprint(file));
        } catch (UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
    }

    public List<AudioSong> lookup(final byte[] fingerprint) throws IOException {
        final String encodedFingerprint = encodeFingerprint(fingerprint);
        return lookup(fingerprintsPath, encodedFingerprint);
    }
    
    /**
     * Serves id lookups as well as fingerprint lookups, so the second argument is any key for the
     * given path.
     */
    public List<AudioSong> lookup(final String path, final String encodedFingerprint) throws IOException {
        final Map<String,String> requestProperties = new HashMap<String,String>();
        try {
            // The signed request id is the first 16 characters of the key, or the whole key if it
            // is shorter; for example, "abc" gives "abc".
            final String arId = encodedFingerprint.substring(0, Math.min(16, encodedFingerprint.length()));
            final String timestamp = "" + System.currentTimeMillis();
            // The signature input joins a fixed prefix, a shared secret, the request id and the
            // timestamp. Its SHA-1 digest is Base64-encoded and sent as
            // "beatunes:id:timestamp:digest".
            final String signature = "beatunes" + "API_SECRET_PLACEHOLDER" + arId + timestamp;
            final MessageDigest md = MessageDigest.getInstance("SHA-1");
            final byte[] digest = md.digest(signature.getBytes("UTF-8"));
            final String digestBase64 = new String(Base64.encodeBase64(digest), "ASCII");
            requestProperties.put("Authorization", "beatunes" + ":" + arId + ":" + timestamp + ":" + digestBase64);
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, the request is still sent, only without an Authorization
            // header.
            logger.error(e.toString(), e);
        }
        // Asks for deflate first and accepts gzip or an uncompressed reply at lower weight; the
        // decoding below handles all three.
        requestProperties.put("Accept-Encoding", "deflate;q=1.0, gzip;q=0.5, identity;q=0.5");
        final HttpURLConnection httpURLConnection;
        try {
            // The key is appended to the path as it is, which is why encodeFingerprint removes
            // '/'.
            httpURLConnection = (HttpURLConnection)openConnection(new URL("http://" + path + "/" + encodedFingerprint), "GET", requestProperties, null);
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            throw e;
        }
        // handleStatusCode does nothing, so the status is checked here.
        final int rc = httpURLConnection.getResponseCode();
        if (logger.isDebugEnabled())
            logger.debug("Response code: " + rc);
        // A 404 means no match and yields an empty list. Any other status of 400 or more throws an
        // OnlineDBException that carries the code.
        if (rc == 404) {
            logger.info("The song does not seem to exist: " + rc);
            return new ArrayList<AudioSong>();
        } else if (rc >= 400) {
            throw new OnlineDBException(rc);
        }

        // get inflater
        final String contentEncoding = httpURLConnection.getContentEncoding();
        if (logger.isDebugEnabled())
            logger.debug("Content-Encoding: " + contentEncoding);
        final InputStream contentInputStream;
        // Picks a decoder from Content-Encoding. A missing header or "identity" reads the stream
        // as it is, and any other unknown encoding fails with an IOException.
        if (contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding)) {
            if ("deflate".equalsIgnoreCase(contentEncoding))
                contentInputStream = new InflaterInputStream(httpURLConnection.getInputStream());
            else if ("gzip".equalsIgnoreCase(contentEncoding))
                contentInputStream = new GZIPInputStream(httpURLConnection.getInputStream());
            else
                throw new IOException("Unsupported Content-Encoding: " + contentEncoding);
        } else {
            contentInputStream = httpURLConnection.getInputStream();
        }


        final JSONParser jsonParser = new JSONParser();
        final List<AudioSong> songs = new ArrayList<AudioSong>();
        try {
            // parse response
            final Object object = jsonParser.parse(new InputStreamReader(contentInputStream, "UTF-8"));
            // A reply that is not a JSON array yields an empty list. Elements that are not objects
            // are skipped, and each object that fails to convert is logged and skipped.
            if (object instanceof JSONArray) {
                final JSONArray array = (JSONArray)object;
                for (final Object o: array) {
                    if (o instanceof Map) {
                        try {
                            songs.add(ReferenceSong.createWithReferenceSongMap((Map<String, Object>)o));
                        } catch (Exception e) {
                            // ignore this one
                            logger.warn("Malformed response: " + object, e);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // A ParseException comes before any song is added, so it is only logged and the caller
            // gets an empty list.
            logger.error(e.toString(), e);
        } catch (ProcessingException e) {
            logger.error(e.toString(), e);
        } finally {
            try {
                if (contentInputStream != null)
                    contentInputStream.close();
            } catch (IOException e) {
                logger.error(e.toString(), e);
            }
        }
        return songs;
    }

    /**
     * Queues all songs in the ITML for submittal.
     */
    public void queueLibraryForSubmittal() {
        // Splits the library into batches of 1000 non-null ids. For example, 2500 ids go in as
        // 1000, 1000 and 500, and each batch of 1000 is enough to start a flush on its own.
        final List<Long> ids = getApplication().getiTunesMusicLibrary().getSongIds();
        final List<Long> subset = new ArrayList<Long>();
        for (final Long id: ids) {
            if (id == null)
                continue;
            subset.add(id);
            if (subset.size() >= 1000) {
                queueSongIdsForSubmittal(subset);
                subset.clear();
            }
        }
        // Queues the remainder, which may be empty; adding an empty list changes nothing.
        queueSongIdsForSubmittal(subset);
    }

    /**
     * Queues the given songs for submittal.
     * @param songs songs that will be submitted
     */
    public void queueSongsForSubmittal(final Iterable<? extends AudioSong> songs) {
        // Skips null songs and songs without a numeric id, and queues the rest in batches of 1000
        // like queueLibraryForSubmittal.
        final List<Long> ids = new ArrayList<Long>();
        for (final AudioSong song: songs) {
            if (song == null || song.getNumericPersistentID() == null)
                continue;
            ids.add(song.getNumericPersistentID());
            if (ids.size() >= 1000) {
                queueSongIdsForSubmittal(ids);
                ids.clear();
            }
        }
        queueSongIdsForSubmittal(ids);
    }

    /**
     * Queues one song for submittal.
     * @param songId the song's numeric persistent id
     */
    public void queueSongIdForSubmittal(final long songId) {
        final List<Long> ids = new ArrayList<Long>();
        ids.add(songId);
        queueSongIdsForSubmittal(ids);
    }

    /**
     * Appends the given songs ids to the submittal queue and
     * possibly flushes the queue. The flush is triggered as soon as the queue
     * has at least 100 entries.
     *
     * @param ids song ids for songs that need submittal
     */
    public synchronized void queueSongIdsForSubmittal(final Collection<Long> ids) {
        // The whole queue is flushed, not just 100 ids. For example, 95 queued ids plus 10 new
        // ones start one submission of 105.
        submittalQueue.addAll(ids);
        if (submittalQueue.size() >= 100)
            flushSubmittalQueue();
    }

    /** Does the actual flushing. */
    public synchronized void flushSubmittalQueue() {
        // Copies and clears under the lock, so ids queued afterwards start a new batch while the
        // thread sends this snapshot.
        final ArrayList<Long> submittals = new ArrayList<Long>(submittalQueue);
        submittalQueue.clear();
        // Submits with no processors, which selects the asynchronous path. If it fails, the error
        // is only logged and the ids are not queued again.
        Thread submitter = new Thread(new Runnable() {
            public void run() {
                try {
                    submitWithIds(submittals);
                } catch (IOException e) {
                    logger.error("Failed to submit new results to online db.", e);
                }
            }
        }, "OnlineDBSubmitter" + System.currentTimeMillis());
        submitter.start();
    }

    /**
     * Submits all media items from the itml file to OnlineDB. This method is blocking.
     * In case the ItemProcessor block is empty asynchronous processing will be used,
     * ignoring return values.
     *
     * @param chunk set to true, if the songs should be submitted in chunks of 1000 - all in
     *              one batch if false.
     * @param processors ItemProcessors, responsible for processing the results sent
     *                   from the OnlineDB.
     * @throws java.io.IOException
     */
    public void submitLibrary(final boolean chunk, final ItemProcessor... processors) throws IOException {
        // When chunk is true, a batch is sent each time the list reaches 1000 songs, and the
        // remainder is sent afterwards.
        if (chunk) {
            final List<AudioSong> songs = new ArrayList<AudioSong>();
            for (final AudioSong song : getApplication().getiTunesMusicLibrary().getSongs()) {
                songs.add(song);
                if (songs.size()%1000 == 0) {
                    submitWithSongs(songs, processors);
                    songs.clear();
                }
            }
            if (!songs.isEmpty())
                submitWithSongs(songs, processors);
        } else
            submitWithSongs(getApplication().getiTunesMusicLibrary().getSongs(), processors);
    }

    /**
     * Submits the given song ids. This method is blocking.
     *
     * @param ids song ids
     * @param itemProcessor ItemProcessor block
     * @throws IOException on transmission failure or HTTP error status code
     */
    public void submitWithIds(final Collection<Long> ids, final ItemProcessor... itemProcessor) throws IOException {
        // An empty collection returns without any request. Otherwise the ids are resolved to songs
        // through the library.
        if (ids.isEmpty())
            return;
        submitWithSongs(getApplication().getiTunesMusicLibrary().getSongs(ids), itemProcessor);
    }

    /**
     * Submits the given media items to OnlineDB. This method is blocking.
     * In case the ItemProcessor block is empty asynchronous processing will be used,
     * ignoring return values.
     *
     * @param songs Collection of songs to submit
     * @param itemProcessor ItemProcessor block
     * @throws java.io.IOException on transmission failure or HTTP error status code
     */
    public void submitWithSongs(final Iterable<AudioSong> songs, final ItemProcessor... itemProcessor) throws IOException {

        final Long libraryId = getApplication().getiTunesMusicLibrary().getPersistentId();
        // The preference key is "remoteLibraryId" followed by the local library id, and -1 means
        // no server id is stored yet.
        final Long remoteLibraryId = Long.valueOf(preferences.getLong("remoteLibraryId" + libraryId, -1));

        final String method;
        final String pathSuffix;
        // With no stored id the songs are POSTed to the collection; otherwise they are PUT to it.
        // For example, stored id 7 gives a PUT to ".../libraries/7".
        if (remoteLibraryId == -1) {
            method = "POST";
            pathSuffix = "";
        } else {
            method = "PUT";
            pathSuffix = "/" + remoteLibraryId;
        }
        final Long userId = BeaTunes.getUserId();
        // No processors means the asynchronous path. The lyrics term frequencies key is excluded
        // from the body only when processors are given.
        final boolean empty = itemProcessor == null || itemProcessor.length == 0;
        final LibraryRequestBody libraryRequestBody;
        try {
            final Set<String> keysToExclude;
            if (empty) {
                keysToExclude = new HashSet<String>();
            } else {
                keysToExclude = new HashSet<String>();
                keysToExclude.add("lyricsTermFrequencies");
            }
            // Building the body signs it; a missing digest algorithm is turned into an
            // IOException.
            libraryRequestBody = new LibraryRequestBody(songs, libraryId, userId, keysToExclude);
        } catch (NoSuchAlgorithmException e) {
            logger.error(e.toString(), e);
            throw new IOException("Failed to sign request.", e); 
        }
        final Map<String,String> requestProperties = new HashMap<String,String>();
        requestProperties.put("Accept-Encoding", "deflate;q=1.0, gzip;q=0.5, identity;q=0.5");
        // These headers declare the request body as gzip-compressed JSON.
        requestProperties.put("Content-Encoding", "gzip");
        requestProperties.put("Content-Type", "application/json");
        final String path = empty ? asyncLibrariesPath : librariesPath;
        final HttpURLConnection httpURLConnection;
        try {
            httpURLConnection = (HttpURLConnection)openConnection(new URL("http://" + path + pathSuffix), method, requestProperties, libraryRequestBody);
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            throw e;
        }
        // On 404 or 500 for a known remote library, forget the stored remoteLibraryId
        // and create a new library with POST.
        final int rc = httpURLConnection.getResponseCode();
        if (logger.isDebugEnabled()) logger.debug("Response code: " + rc);
        // The retry ends because, once the key is removed, remoteLibraryId is -1 and this
        // condition cannot hold again. The songs are iterated a second time, so the Iterable must
        // allow that.
        if ((rc == 404 && remoteLibraryId != -1) || (rc == 500 && remoteLibraryId != -1)) {
            // The library doesn't exist
            logger.info("The library does not seem to exist. Let's create a new one with POST: " + rc);
            preferences.remove("remoteLibraryId" + libraryId);
            submitWithSongs(songs, itemProcessor);
            return;
        } else if (rc >= 400) {
            // Any other status of 400 or more fails, including a 404 or 500 on a POST.
            throw new OnlineDBException(rc);
        }

        // Response code is good, let's process the results if necessary.
        if (itemProcessor != null && itemProcessor.length > 0) {

            // get inflater
            final String contentEncoding = httpURLConnection.getContentEncoding();
            // Decodes the reply the same way as lookup; an unknown encoding throws an IOException.
            if (logger.isDebugEnabled()) logger.debug("Content-Encoding: " + contentEncoding);
            final InputStream contentInputStream;
            if (contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding)) {
                if ("deflate".equalsIgnoreCase(contentEncoding))
                    contentInputStream = new InflaterInputStream(httpURLConnection.getInputStream());
                else if ("gzip".equalsIgnoreCase(contentEncoding))
                    contentInputStream = new GZIPInputStream(httpURLConnection.getInputStream());
                else
                    throw new IOException("Unsupported Content-Encoding: " + contentEncoding);
            } else {
                contentInputStream = httpURLConnection.getInputStream();
            }

            // process results
            final LibraryJSONContentHandler libraryJSONContentHandler = new LibraryJSONContentHandler();
            // Every processor is registered with one handler; the streaming parse then passes each
            // parsed item to them.
            for (final ItemProcessor processor: itemProcessor)
                libraryJSONContentHandler.addItemProcessor(processor);
            final JSONParser jsonParser = new JSONParser();
            try {
                // Parse and processing errors are logged rather than thrown, so items already
                // processed stay processed.
                jsonParser.parse(new InputStreamReader(contentInputStream, "UTF-8"), libraryJSONContentHandler);
            } catch (ParseException e) {
                logger.error(e.toString(), e);
            } catch (ProcessingException e) {
                logger.error(e.toString(), e);
            } finally {
                try {
                    if (contentInputStream != null)
                        contentInputStream.close();
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                }
            }
            // The server id is stored only on this path, so asynchronous submissions never set or
            // update it.
            if (libraryJSONContentHandler.getRemoteLibraryId() != null)
                preferences.putLong("remoteLibraryId" + libraryId, libraryJSONContentHandler.getRemoteLibraryId());
            else
                logger.error("Remote library id not set.");
        } else {
            if (logger.isInfoEnabled())
                logger.info("No ItemProcessor, ignoring return value.");
        }
        if (logger.isDebugEnabled())
            logger.debug("Done.");
    }

}
