/*
 * Runs the external genpuid program on audio files and turns its XML output into MetadataDocument
 * objects. Both execute methods build the same kind of argument list: executable, client id,
 * -rmd=2, optional -noanalysis, -m3lib and proxy settings, then file paths. Any path holding a
 * character above 127 is swapped for a temporary copy before that list is passed to runProcess.
 * runProcess polls the child process until it exits or times out, while two ReaderPump tasks on a
 * shared thread pool drain stdout and stderr. The single-file method maps status strings to null
 * or exceptions, the batch method hands the output to parseMetadata, and temporary copies are
 * deleted in finally blocks.
 */
package com.fenrerix.ubermusic.amplifind;

import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.NativeLibraryLoader;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.xmlbeans.XmlException;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A java wrapper for the genpuid executable.
 * 
 */
public class Genpuid {

    private static final Logger log = LoggerFactory.getLogger(Genpuid.class);

    /**
     * Shared by all instances; runProcess submits two pump tasks per call, and a cached pool
     * reuses idle threads across calls.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Empty on any OS name containing "mac" and ".exe" everywhere else, so the name looked up is
     * genpuid or genpuid.exe.
     */
    private static final String exeSuffix = (System.getProperty("os.name").toLowerCase().contains("mac") ? "" : ".exe");
    private static final String exeName = "genpuid" + exeSuffix;
    /**
     * Passed as -m3lib when non-null; both execute methods read it on every call, so a change
     * takes effect on the next run.
     */
    private File cacheFile;

    public Genpuid() {
    }

    /**
     * Runs genpuid on one file with a 30000 ms timeout and parses the rewritten output as a single
     * metadata document.
     */
    public MetadataDocument.Metadata execute(final File file, boolean noDataFile, final Proxy proxy) throws IOException, XmlException {
        // prepare parameters and return Metadata for the audio file
        File tmpFile = null;
        String audioFile = file.getAbsolutePath();
        try {
            // check ascii only
            for (int i=0; i<audioFile.length() && tmpFile == null; i++) {
                if (audioFile.charAt(i) > 127) {
                    // create temp file
                    tmpFile = FileUtilities.createTemporaryCopy(file);
                    audioFile = tmpFile.getAbsolutePath();
                }
            }
            final List<String> parameterList = new ArrayList<String>();
            parameterList.add(getExecutable());
            parameterList.add(AmpliFIND.CID);
            parameterList.add("-rmd=2"); // return all metadata
            if (noDataFile) parameterList.add("-noanalysis");
            if (cacheFile != null) parameterList.add("-m3lib=" + cacheFile.getAbsolutePath());
            // Only a proxy whose address is an InetSocketAddress is passed on; a resolved address
            // is sent as its IP text, otherwise the host name is used.
            if (proxy != null && proxy != Proxy.NO_PROXY && proxy.address() instanceof InetSocketAddress) {
                final InetSocketAddress socketAddress = (InetSocketAddress)proxy.address();
                if (socketAddress.getAddress() != null) {
                    parameterList.add("-proxy");
                    parameterList.add(socketAddress.getAddress().getHostAddress());
                } else if (socketAddress.getHostName() != null) {
                    parameterList.add("-proxy");
                    parameterList.add(socketAddress.getHostName());
                }
                // The port is added only when it differs from 8080, so a proxy on port 3128 yields
                // -proxy_port 3128.
                if (socketAddress.getPort() != 8080) {
                    parameterList.add("-proxy_port");
                    parameterList.add(""+socketAddress.getPort());
                }
            }
            parameterList.add(audioFile);

            String retval = runProcess(parameterList, 30000);

            // Checked in this order: unavailable yields null, then unanalyzable, pending and
            // unknown throw; the exceptions carry the original file, not the temporary copy.
            if (retval.contains(">unavailable</track>") || retval.contains("status=\"unavailable\"")) {
                return null;
            } else if (retval.contains(">unanalyzable</track>") || retval.contains("status=\"unanalyzable\"")) {
                throw new UnanalyzableException(file);
            } else if (retval.contains(">pending</track>") || retval.contains("status=\"pending\"")) {
                throw new PendingException(file);
            } else if (retval.contains(">unknown</track>") || retval.contains("status=\"unknown\"")) {
                throw new AmpliFINDException(file);
            }

            // runProcess guarantees the output starts with <genpuid, so this cuts the output to
            // begin at its last <genpuid tag; a single tag at index 0 leaves it whole.
            if (retval.indexOf("GENPUID_OPEN")!=retval.lastIndexOf("<genpuid")) retval = retval.substring(retval.lastIndexOf("<genpuid"));
            // Renames the genpuid root to metadata in the mmd-1.0 namespace so
            // MetadataDocument.Factory accepts it.
            retval = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + retval.replace("<genpuid", "<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\" xmlns:creativeCommons=\"http://backend.userland.com/creativeCommonsRssModule\"").replace("</genpuid", "</metadata");
            return MetadataDocument.Factory.parse(retval).getMetadata();
        } finally {
            // Runs on every exit path, including the exceptions above; a failed delete is only
            // logged.
            if (tmpFile!= null && !tmpFile.delete()) {
                log.error("Failed to delete temp file "+tmpFile);
            }
        }
    }
    
    /**
     * Batch variant: always passes -noanalysis, sends all paths in one genpuid run and returns an
     * empty array, not null, when parseMetadata finds no tracks.
     */
    public TrackDocument.Track[] execute(final Proxy proxy, final File... files) throws IOException, XmlException {
        final String audioPaths[] = new String[files.length];
        // Maps each original path that needed a copy to its temporary copy; parseMetadata uses it
        // to restore original paths and the finally block deletes its values.
        final Map<String,File> asciiPaths = new HashMap<String, File>();
        for (int i=0; i<audioPaths.length; i++) {
            final File asciiFile = toAsciiPath(asciiPaths, files[i].getAbsoluteFile());
            audioPaths[i] = asciiFile.getPath();
        }

        try {
            final List<String> parameterList = new ArrayList<String>();
            parameterList.add(getExecutable());
            parameterList.add(AmpliFIND.CID);
            parameterList.add("-rmd=2"); // return all metadata
            parameterList.add("-noanalysis");
            if (cacheFile != null) parameterList.add("-m3lib=" + cacheFile.getAbsolutePath());
            if (proxy != null && proxy != Proxy.NO_PROXY && proxy.address() instanceof InetSocketAddress) {
                final InetSocketAddress socketAddress = (InetSocketAddress)proxy.address();
                if (socketAddress.getAddress() != null) {
                    parameterList.add("-proxy");
                    parameterList.add(socketAddress.getAddress().getHostAddress());
                } else if (socketAddress.getHostName() != null) {
                    parameterList.add("-proxy");
                    parameterList.add(socketAddress.getHostName());
                }
                if (socketAddress.getPort() != 8080) {
                    parameterList.add("-proxy_port");
                    parameterList.add(""+socketAddress.getPort());
                }
            }
            parameterList.addAll(Arrays.asList(audioPaths));

            // Timeout scales at 10000 ms per file with a 30000 ms floor: 9 files give 90000 ms,
            // while 2 files give 20000, which is raised to 30000.
            final String rawString = runProcess(parameterList, Math.max(30000 * files.length / 3, 30000));
            final MetadataDocument.Metadata metadata = parseMetadata(rawString, asciiPaths);
            if (metadata != null) {
                final List<TrackDocument.Track> tracks = metadata.getTrackList().getTrackList();
                return tracks.toArray(new TrackDocument.Track[tracks.size()]);
            } else {
                log.warn("Failed to receive metadata from MusicIP for files: " + Arrays.asList(files));
                return new TrackDocument.Track[0];
            }
        } finally {
            for (File f : asciiPaths.values()) {
                if (!f.delete()) {
                    log.error("Failed to delete temp file " + f);
                }
            }
        }
    }

    /**
     * Returns the file itself when every path character is at most 127; otherwise makes one
     * temporary copy, records it under the original path and returns the copy.
     */
    private static File toAsciiPath(final Map<String,File> asciiPaths, final File file) throws IOException {
        File result = file;
        for (int i = 0; i < file.getPath().length(); i++) {
            if (file.getPath().charAt(i) > 127) {
                // create temp file
                result = FileUtilities.createTemporaryCopy(file).getAbsoluteFile();
                asciiPaths.put(file.getPath(), result);
                break;
            }
        }
        return result;
    }

    /**
     * Polls exitValue every 500 ms; exitValue throws while the process runs, which the catch
     * treats as still running. On timeout or interrupt the process is destroyed before throwing.
     */
    private String runProcess(final List<String> parameterList, long timeout) throws IOException {
        if (log.isDebugEnabled()) log.debug("Executing " + parameterList);
        if (log.isDebugEnabled()) log.debug("Timeout " + timeout + "ms");
        final long startTime = System.currentTimeMillis();
        final Process process = Runtime.getRuntime().exec(parameterList.toArray(new String[parameterList.size()]));
        // Both streams are drained on separate threads so the child cannot stall on a full pipe
        // while this thread polls.
        final ReaderPump errorPump = new ReaderPump(new InputStreamReader(process.getErrorStream(), "UTF-8"));
        final ReaderPump outputPump = new ReaderPump(new InputStreamReader(process.getInputStream(), "UTF-8"));
        final Future<?> out = executor.submit(outputPump);
        final Future<?> err = executor.submit(errorPump);
        // wait for process completion
        int exitValue;
        while (true) {
            try {
                exitValue = process.exitValue();
                break;
            } catch (RuntimeException e) {
                // still runnning
                if (startTime + timeout < System.currentTimeMillis()) {
                    process.destroy();
                    throw new IOException("PUID lookup timed out.");
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    process.destroy();
                    final InterruptedIOException e2 = new InterruptedIOException("Interrupted while executing " + getExecutable());
                    e2.initCause(e1);
                    throw e2;
                }
            }
        }
        if (log.isDebugEnabled()) log.debug("Exit value: " + exitValue);

        // wait for pumps
        try {
            // Waiting on both pumps after exit ensures their output is complete before it is read.
            err.get();
            out.get();
        } catch (InterruptedException e) {
            final IOException ie = new IOException(e.toString());
            ie.initCause(e);
            throw ie;
        } catch (ExecutionException e) {
            log.error(e.toString(), e);
            final IOException ie = new IOException(e.toString());
            ie.initCause(e.getCause());
            throw ie;
        }
        

        // check return value
        final String retval = outputPump.getOutput();
        if (log.isDebugEnabled()) log.debug("Return value: " + retval);
        // Pump read errors take precedence over the exit code; a non-zero exit reports stderr text
        // if any, else the code, and a zero exit still fails if stdout does not start with
        // <genpuid.
        if (errorPump.getError() != null) throw errorPump.getError();
        if (outputPump.getError() != null) throw outputPump.getError();
        if (exitValue != 0) {
            // can be an error
            final String errMsg = errorPump.getOutput();
            if (errMsg.length() > 0) throw new IOException(errMsg);
            throw new IOException("Unknown error. Return value: " + exitValue);
        }
        if (!retval.startsWith("<genpuid")) {
            throw new IOException(retval);
        }
        return retval;
    }

    /**
     * Returns null when the output has no <track or no </metadata; otherwise parses a document
     * whose track elements are wrapped in one track-list element.
     */
    private static MetadataDocument.Metadata parseMetadata(final String retval, final Map<String,File> asciiPaths) throws XmlException {
        // replace back potentially changed file names
        final String fixedXmlDocument = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + retval.replace("<genpuid", "<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\" xmlns:creativeCommons=\"http://backend.userland.com/creativeCommonsRssModule\"").replace("</genpuid", "</metadata"));
        String xmlWithOriginalPaths = fixedXmlDocument;
        // Replaces each temporary copy's absolute path with the original path, escaped for XML; &
        // is escaped first so the entities added after it are not escaped again, e.g. a&b becomes
        // a&amp;b.
        for (Map.Entry<String,File> e : asciiPaths.entrySet()) {
            final String key = e.getKey()
                    .replace("&", "&amp;")
                    .replace("\"", "&quot;")
                    .replace("'", "&apos;")
                    .replace("<", "&lt;");

            xmlWithOriginalPaths = xmlWithOriginalPaths.replace(e.getValue().getAbsolutePath(), key);
        }

        // wrap the track elements in a track-list element
        final StringBuilder builder = new StringBuilder(xmlWithOriginalPaths);
        final int trackStart = builder.indexOf("<track");
        if (trackStart == -1) {
            log.warn("Failed to find \"<track\"");
            return null;
        }
        // Inserting before the first <track shifts the later text, so </metadata is searched only
        // after this insert.
        builder.insert(trackStart, "<track-list>");
        final int metadataEnd = builder.indexOf("</metadata");
        if (metadataEnd == -1) {
            log.warn("Failed to find \"</metadata\"");
            return null;
        }
        builder.insert(metadataEnd, "</track-list>");
        final String xmlWithTrackList = builder.toString();
        if (log.isDebugEnabled()) log.debug("Fixed XML dodcument: " + xmlWithTrackList);
        return MetadataDocument.Factory.parse(xmlWithTrackList).getMetadata();
    }

    /**
     * Getter for property executable.
     * 
     * @return Value of property executable.
     * @throws FileNotFoundException
     */
    public String getExecutable() throws FileNotFoundException {
        // Prefers a genpuid executable in the working directory; otherwise
        // NativeLibraryLoader.findFile searches with a filter matching the exact platform file
        // name.
        final String value;
        if (new File(exeName).exists()) {
            value = new File(exeName).getAbsolutePath();
        } else {
            value = NativeLibraryLoader.findFile("genpuid", Genpuid.class, new FileFilter() {
                public boolean accept(final File file) {
                    return file.getName().equals(exeName);
                }
            });
        }
        return value;
    }

    /**
     * Returns the m3lib cache file, if any has been set.
     * 
     * @return cache file or null
     */
    public File getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(final File cacheFile) {
        this.cacheFile = cacheFile;
    }

    /**
     * Reads a whole stream into a trimmed string; runProcess reads getOutput and getError only
     * after this task's Future completes.
     */
    private static class ReaderPump implements Runnable {

        private Reader reader;
        private String output;
        private IOException error;

        public ReaderPump(final Reader r) {
            this.reader = r;
        }

        public final String getOutput() {
            return output;
        }

        public final IOException getError() {
            return error;
        }

        public void run() {
            final char[] buffer = new char[1024];
            int read;
            final StringBuilder out = new StringBuilder();
            try {
                while ((read = reader.read(buffer)) != -1) {
                    out.append(buffer, 0, read);
                }
                // On a read failure, output holds the exception text and error holds the
                // exception, which runProcess rethrows; the reader is closed either way.
                output = out.toString().trim();
            } catch (IOException e) {
                if (log.isDebugEnabled()) log.debug(e.toString(), e);
                output = e.toString();
                error = e;
            } finally {
                try { reader.close(); } catch (IOException e) {
                    if (log.isDebugEnabled()) log.debug(e.toString(), e);
                }
            }
        }
    }

}
