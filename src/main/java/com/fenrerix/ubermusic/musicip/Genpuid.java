/*
 * Runs an external command-line tool on audio files and turns its XML output into XmlBeans
 * metadata objects. Each execute method builds a command line with the client id, "-rmd=2",
 * optional "-noanalysis" and the cache file option, then runProcess starts the process. Two
 * ReaderPump tasks on the shared pool drain its output while runProcess polls for exit under a
 * timeout. The "genpuid" root of the output is renamed to a namespaced "metadata" element before
 * parsing. Paths with non-ASCII characters are replaced by temporary copies, which the finally
 * blocks delete.
 */
package com.fenrerix.ubermusic.musicip;

import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.NativeLibraryLoader;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
import org.calvovan.ns.mmd1.TrackListDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Direct wrapper for the command line tool <code>genpuid</code>.
 * 
 */
public class Genpuid {
	private static final Logger logger = LoggerFactory.getLogger(Genpuid.class);
	/**
	 * Shared by every instance; each process run submits two pump tasks here. A cached pool reuses
	 * idle threads and lets them expire after a period without work.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	/**
	 * Only an OS name containing "mac" gets no suffix; every other OS name gets ".exe".
	 */
	private static final String executableSuffix = System.getProperty("os.name").toLowerCase().contains("mac") ? "" : ".exe";
	private static final String executableName = "genpuid"+executableSuffix;

	/**
	 * When null, no "-m3lib=" option is passed to the tool.
	 */
	private File cacheFile;

	/**
	 * Returns null when the tool reports the track as unavailable. It throws
	 * UnanalyzableException, PendingException or MusicIPException for the unanalyzable, pending
	 * and unknown statuses; passing true adds "-noanalysis".
	 */
	public MetadataDocument.Metadata execute(final File file, final boolean returnTrackMetadata) throws IOException, XmlException {
		// If the file name contains a non-ascii character, a temporary
		// copy of the file is passed to the tool instead.
		String fileName = file.getAbsolutePath();
		File tempFile = null;
		try {
			for (int i=0; i <fileName.length(); i++) {
				// Any character above 127 is outside ASCII. The first one found triggers a single
				// copy, and the loop stops there.
				if (fileName.charAt(i) > 127) {
					tempFile = FileUtilities.createTemporaryCopy(file);
					fileName = tempFile.getAbsolutePath();
					break;
				}
			}

			List<String> commandLine = new ArrayList<String>();
			commandLine.add(getExecutable());
			commandLine.add(MusicIP.CID);
			commandLine.add("-rmd=2");
			if (returnTrackMetadata)
				commandLine.add("-noanalysis");
			if (cacheFile != null)
				commandLine.add("-m3lib=" + cacheFile.getAbsolutePath());
			commandLine.add(fileName);
			// This single-file call uses a fixed 15000 ms limit.
			String xml = runProcess(commandLine, 15000 /* 15 secs */);

			// The track status reported in the output decides whether
			// the metadata is usable.
			if (xml.contains(">unavailable</track>") || xml.contains("status=\"unavailable\"")) {
				return null;
			}
			if (xml.contains(">unanalyzable</track>") || xml.contains("status=\"unanalyzable\"")) {
				throw new UnanalyzableException(file);
			}
			if (xml.contains(">pending</track>") || xml.contains("status=\"pending\"")) {
				throw new PendingException(file);
			}
			if (xml.contains(">unknown</track>") || xml.contains("status=\"unknown\"")) {
				throw new MusicIPException(file);
			}


			// Unless the output starts at a "GENPUID_OPEN" marker that is also
			// the last genpuid element, only the last genpuid element is kept.
			if (xml.indexOf("GENPUID_OPEN") != xml.lastIndexOf("<genpuid"))
				xml = xml.substring(xml.lastIndexOf("<genpuid"));

			// Every "<genpuid" and "</genpuid" occurrence is rewritten, so a root such as
			// "<genpuid ...>" becomes "<metadata xmlns=... ...>", and an XML declaration is
			// prepended.
			xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml.replace("<genpuid",
						"<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\" xmlns:creativeCommons=\"http://backend.userland.com/creativeCommonsRssModule\"")
						.replace("</genpuid", "</metadata");

			return MetadataDocument.Factory.parse(xml).getMetadata();
		} finally {
			// Runs even when parsing or the status checks throw. A failed delete is only logged,
			// so it never hides the original exception.
			if (tempFile != null) {
				boolean deleted = tempFile.delete();
				if (!deleted)
					logger.error("Failed to delete temp file " + tempFile);
			}
		}
	}

	/**
	 * Always passes "-noanalysis" and skips the status checks done for a single file. Parsed
	 * tracks come back as an array.
	 */
	public TrackDocument.Track[] execute(File... files) throws IOException, XmlException {
		// If a file name contains a non-ascii character, a temporary
		// copy of the file is passed to the tool instead.
		String[] fileNames = new String[files.length];
		// Maps original absolute path to its temporary copy, holding only files that were copied.
		// It is used to restore names in parseMetadata and to delete the copies afterwards.
		Map<String, File> fileNameMap = new HashMap<String, File>();
		for (int i = 0; i < fileNames.length; i++) {
			fileNames[i] = copyIfNonAscii(fileNameMap, files[i].getAbsoluteFile()).getPath();
		}
		try {
			List<String> commandLine = new ArrayList<String>();
			commandLine.add(getExecutable());
			commandLine.add(MusicIP.CID);
			commandLine.add("-rmd=2");
			commandLine.add("-noanalysis");
			if (cacheFile != null) commandLine.add("-m3lib=" + cacheFile.getAbsolutePath());
			commandLine.addAll(Arrays.asList(fileNames));
			// Scales the limit at 5000 ms per file with a 15000 ms floor. For example, 9 files
			// give 45000 ms, while 2 files give 10000, which is raised to 15000.
			String xml = runProcess(commandLine, Math.max(15000 /* 15 secs */ * fileNames.length / 3, 15000));
			MetadataDocument.Metadata metadata = parseMetadata(xml, fileNameMap);
			TrackListDocument.TrackList trackList = metadata.getTrackList();
			List<TrackDocument.Track> tracks = trackList.getTrackList();
			return tracks.toArray(new TrackDocument.Track[tracks.size()]);
		} finally {
			// delete temp files
			for (File tempFile : fileNameMap.values()) {
				final boolean deleted = tempFile.delete();
				if (!deleted) logger.error("Failed to delete temp file " + tempFile);
			}
		}
	}

	/**
	 * Returns the file unchanged when every path character is 127 or below; otherwise returns the
	 * copy and records it in the map.
	 */
	private static File copyIfNonAscii(final Map<String, File> fileNameMap, final File file) throws IOException {
		File fileToPass = file;
		for (int i=0; i < file.getPath().length(); i++) {
			if (file.getPath().charAt(i) > 127) {
				fileToPass = FileUtilities.createTemporaryCopy(file).getAbsoluteFile();
				fileNameMap.put(file.getPath(), fileToPass);
				break;
			}
		}
		return fileToPass;
	}

	/**
	 * Returns the trimmed standard output. It throws IOException on timeout, on a pump read error,
	 * on a non-zero exit, or when the output does not start with "<genpuid".
	 */
	private String runProcess(final List<String> commandLine, final long timeoutMs) throws IOException {
		if (logger.isDebugEnabled()) logger.debug("Executing " + commandLine);
		if (logger.isDebugEnabled()) logger.debug("Timeout " + timeoutMs + "ms");
		long start = System.currentTimeMillis();
		final Process process = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
		// Both streams are drained concurrently so the process cannot block on a full pipe buffer
		// while it is being polled.
		final ReaderPump errorPump = new ReaderPump(new InputStreamReader(process.getErrorStream(), "UTF-8"));
		final ReaderPump outputPump = new ReaderPump(new InputStreamReader(process.getInputStream(), "UTF-8"));
		final Future<?> outputPumpFuture = executor.submit(outputPump);
		final Future<?> errorPumpFuture = executor.submit(errorPump);
		int returnValue;
		try {
			// poll until the process has ended or the timeout is reached
			while (true) {
				try {
					// While the process is still running, exitValue throws
					// IllegalThreadStateException, which the RuntimeException catch absorbs.
					returnValue = process.exitValue();
					if (logger.isDebugEnabled())
						logger.debug("Exit value: " + returnValue);
					break; // exit while loop
				} catch (RuntimeException e) {
					// just letting the process end;
				}
				// On timeout or interrupt the process is destroyed.
				if (start + timeoutMs < System.currentTimeMillis()) {
					process.destroy();
					throw new IOException("PUID lookup timed out.");
				}
				// Because polling happens every 500 ms, a timeout can be detected up to about half
				// a second late.
				Thread.sleep(500);
			}
		} catch (final InterruptedException e) {
			// The process is destroyed before the interrupt is rethrown as InterruptedIOException.
			process.destroy();
			final InterruptedIOException interruptedException = new InterruptedIOException("Interrupted while executing " + getExecutable());
			interruptedException.initCause(e);
			throw interruptedException;
		}
		try {
			// After exit, this waits for both pumps so their output and error fields are fully
			// set. Future.get also makes those writes visible to this thread.
			errorPumpFuture.get();
			outputPumpFuture.get();
		} catch (InterruptedException e) {
			final IOException ioException = new IOException(e.toString());
			ioException.initCause(e);
			throw ioException;
		} catch (ExecutionException e) {
			logger.error(e.toString(), e);
			final IOException ioException = new IOException(e.toString());
			ioException.initCause(e.getCause());
			throw ioException;
		}
		final String string = outputPump.getOutput();
		if (logger.isDebugEnabled())
			logger.debug("Return value: " + string);
		// Read errors take precedence over the exit code.
		if (errorPump.getError() != null)
			throw errorPump.getError();
		if (outputPump.getError() != null)
			throw outputPump.getError();
		if (returnValue != 0) {
			String errorMessage = errorPump.getOutput();
			// Non-empty standard error text becomes the exception message.
			if (errorMessage.length() > 0) throw new IOException(errorMessage);
			throw new IOException("Unknown error. Return value: " + returnValue);
		}
		if (!string.startsWith("<genpuid"))
			throw new IOException(string);
		return string;
	}


	/**
	 * Temporary paths in the text are replaced by the original paths, escaped for XML. "&" is
	 * replaced first so the later entities are not escaped twice; for example "R&B" becomes
	 * "R&amp;B". The tracks are then wrapped in a track-list element before the first "<track" and
	 * the closing "</metadata". If there is no "<track", indexOf returns -1 and insert throws
	 * StringIndexOutOfBoundsException.
	 */
	private static MetadataDocument.Metadata parseMetadata(final String xml, final Map<String, File> fileMap) throws XmlException {
		String escapedXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml.replace("<genpuid", "<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\" xmlns:creativeCommons=\"http://backend.userland.com/creativeCommonsRssModule\"").replace("</genpuid", "</metadata");
		// Replace temp file names with the xml escaped original file names.
		for (Map.Entry<String, File> entry : fileMap.entrySet()) {
			// xml escape
			String fileName = entry.getKey().replace("&", "&amp;")
				.replace("\"", "&quot;")
				.replace("'", "&apos;")
				.replace("<", "&lt;");
			escapedXml = escapedXml.replace(entry.getValue().getAbsolutePath(), fileName);
		}
		// Wrap the tracks in a track-list element, so the document can be parsed.
		StringBuilder builder = new StringBuilder(escapedXml);
		int insertPos = builder.indexOf("<track");
		builder.insert(insertPos, "<track-list>");
		insertPos = builder.indexOf("</metadata");
		builder.insert(insertPos, "</track-list>");
		String fixedXml = builder.toString();
		if (logger.isDebugEnabled()) logger.debug("Fixed XML dodcument: " + fixedXml);
		return MetadataDocument.Factory.parse(fixedXml).getMetadata();
	}

	/**
	 * Prefers a file with the executable name in the working directory. Otherwise it asks
	 * NativeLibraryLoader for a file whose name matches exactly.
	 */
	public String getExecutable() throws FileNotFoundException {
		final String executablePath = new File(executableName).exists() ?
				new File(executableName).getAbsolutePath() :
				NativeLibraryLoader.findFile("genpuid",
					Genpuid.class, new FileFilter() {
						public boolean accept(File file) {
							return file.getName().equals(executableName);
						}
					});
		return executablePath;
	}

	public File getCacheFile() {
		return cacheFile;
	}

	/**
	 * The value is read on every execute call, so a change applies to the next run.
	 */
	public void setCacheFile(File cacheFile) {
		this.cacheFile = cacheFile;
	}

	/**
	 * Reads its reader to the end on a pool thread and keeps the trimmed text. On IOException the
	 * output becomes the exception's text and the error is stored; the reader is closed in every
	 * case.
	 */
	private static class ReaderPump implements Runnable {
		private Reader reader;
		private String output;
		private IOException error;

        public ReaderPump(final Reader reader) {
            this.reader = reader;
        }

        public final String getOutput() {
            return output;
        }

		public final IOException getError() {
			return error;
		}

        public void run() {
			final char[] buf = new char[1024];
			final StringBuilder stringBuilder = new StringBuilder();
            try {
				int length;
				while ((length=reader.read(buf)) != -1)
					stringBuilder.append(buf, 0, length);
				output = stringBuilder.toString().trim();
            } catch (IOException e) {
				if (logger.isDebugEnabled()) logger.debug(e.toString(), e);
				output = e.toString();
				error = e;
            } finally {
                try { reader.close(); } catch (IOException e) { if (logger.isDebugEnabled()) logger.debug(e.toString(), e); }
            }
        }
    }

}
