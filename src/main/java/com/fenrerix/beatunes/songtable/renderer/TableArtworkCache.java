/*
 * Caches framed, downscaled album artwork per song and per row span for table rows. Callers first
 * call load to build and store an image, then get to fetch it; get never builds anything. Entries
 * are grouped under a key shared by songs of the same album, each holding one image per row span,
 * and the outer map keeps at most 200 keys in access order. Changing width or height stores the
 * value in user preferences, empties the cache and fires a property change.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.image.ImageScaler;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeSupport;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.event.SwingPropertyChangeSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableArtworkCache {
	private static final Logger logger = LoggerFactory.getLogger(TableArtworkCache.class);
	/**
	 * Stored by load when a song has no artwork, so get then returns this instance instead of
	 * null, and callers can tell "no artwork" from "not loaded yet" by identity.
	 */
	public static final BufferedImage NO_IMAGE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
	private static final Preferences preferences = Preferences.userNodeForPackage(TableArtworkCache.class);
	/**
	 * Constructed with notifyOnEDT set to true, so listeners of the width and height changes are
	 * called on the event dispatch thread.
	 */
	private final PropertyChangeSupport changeSupport = new SwingPropertyChangeSupport(this, true);

	private int width = preferences.getInt("artwork.width", 100);
	/**
	 * The default of -1 means no height limit, so images are not padded or cropped to the row span
	 * until a positive height is stored.
	 */
	private int height = preferences.getInt("artwork.height", -1);

	/**
	 * The third constructor argument makes the map access-ordered, so each get refreshes an album,
	 * and removeEldestEntry drops the least recently used one when a put pushes the size to 201.
	 */
	private final Map<Object, Map<Integer, SoftReference<BufferedImage>>> cache = Collections.synchronizedMap(new LinkedHashMap<Object, Map<Integer, SoftReference<BufferedImage>>>(16, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<Object, Map<Integer, SoftReference<BufferedImage>>> eldest) {
		   return size() > 200;
		}
	 });

	/**
	 * Height limit per row. Values of 0 or less disable padding/cropping to the row span.
	 * @return height limit
	 */
	public int getHeight() {
		return height;
	}

	public void setHeight(final int height) {
		if (this.height != height) {
			if (logger.isDebugEnabled())
				logger.debug("Changing artwork cache height from " + this.height + " to " + height);
			int oldHeight = this.height;
			this.height = height;
			preferences.putInt("artwork.height", this.height);
			// Images cached before this change were built with the old height, so they are
			// discarded.
			clear();
			changeSupport.firePropertyChange("height", oldHeight, height);
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(final int width) {
		if (this.width != width) {
			if (logger.isDebugEnabled())
				logger.debug("Changing artwork cache width from " + this.width + " to " + width);
			int oldWidth = this.width;
			this.width = width;
			preferences.putInt("artwork.width", this.width);
			// Images cached before this change were built with the old width, so they are
			// discarded.
			clear();
			changeSupport.firePropertyChange("width", oldWidth, width);
		}
	}

	/**
	 * Removes an audio song from the cache, making it eligible for garbage collection.
	 * @param audioSong audio song whose artwork was potentially changed
	 */
	public void remove(final AudioSong audioSong) {
		cache.remove(cacheKey(audioSong));
	}

	/**
	 * Clear the image cache.
	 */
	public void clear() {
		if (logger.isDebugEnabled())
			logger.debug("Clearing cache.");
		cache.clear();
	}

	public void load(final AudioSong audioSong, final int rowSpan) {
		final Object key = cacheKey(audioSong);
		Map<Integer, SoftReference<BufferedImage>> imageMap = cache.get(key);

		SoftReference<BufferedImage> imageReference = imageMap == null? null:imageMap.get(rowSpan);
		BufferedImage image = imageReference == null?null:imageReference.get();
		// A new image is only built when none is stored for this row span or its soft reference
		// has been cleared by the garbage collector.
		if (image == null) {
			if (imageMap == null) {
				imageMap = new HashMap<>();
				cache.put(key, imageMap);
			}
			java.awt.Image img = audioSong.getImage();
			if (img != null) {
				final int maxWidth = width*2;
				// Example: 600 by 600 artwork with width 100 gives maxWidth 200, scaleFactor 3 and
				// adjustedHeight 200.
				final float scaleFactor = (float) img.getWidth(null) / (float) maxWidth;
				final int adjustedHeight = (int) (img.getHeight(null) / scaleFactor);

				// only scale down images that are wider than maxWidth
				java.awt.Image scaledImg = img;
				// Narrower images keep their own size, and adjustedHeight is only used for this
				// downscale.
				if (img.getWidth(null) > maxWidth)
					scaledImg = ImageScaler.scale(img, maxWidth, adjustedHeight);

				// fit image to the height of the row span
				java.awt.Image scaledImgPadded = scaledImg;
				if (height > 0) {
					// The canvas is always maxWidth wide and at most 2 * height * rowSpan tall;
					// with height 20 and rowSpan 3 it is capped at 120 pixels, so taller images
					// are cropped at the bottom and narrower ones leave empty space on the right.
					final int padHeight = Math.min((2 * height) * rowSpan, scaledImg.getHeight(null));
					// BufferedImage cannot be constructed with TYPE_CUSTOM, so such images and
					// images that are not BufferedImages get a four-byte ABGR canvas.
					if (scaledImg instanceof BufferedImage && ((BufferedImage)scaledImg).getType() != BufferedImage.TYPE_CUSTOM)
						scaledImgPadded = new BufferedImage(maxWidth, padHeight, ((BufferedImage)scaledImg).getType());
					else
						scaledImgPadded = new BufferedImage(maxWidth, padHeight, BufferedImage.TYPE_4BYTE_ABGR);
					scaledImgPadded.getGraphics().drawImage(scaledImg, 0, 0, null);
				}
				// The frame takes the padded size, which equals the scaled image's size when
				// height is 0 or less.
				final BufferedImage result = ImageFX.createPictureFrame(scaledImgPadded, scaledImgPadded.getWidth(null), scaledImgPadded.getHeight(null));
				imageMap.put(rowSpan, new SoftReference<>(result));
			} else {
				// this will prevent unsuccessful re-loads of the same image
				imageMap.put(rowSpan, new SoftReference<>(NO_IMAGE));
			}
		}
	}

	/**
	 * Returns null when load has not run for this song and row span, or when the soft reference
	 * has been cleared.
	 */
	public BufferedImage get(final AudioSong audioSong, final int rowSpan) {
		final Object key = cacheKey(audioSong);
		final Map<Integer, SoftReference<BufferedImage>> imageMap = cache.get(key);
		SoftReference<BufferedImage> imageReference = imageMap == null? null:imageMap.get(rowSpan);
		return imageReference == null?null:imageReference.get();
	}

	/**
	 * Builds a cache key for the table artwork cache. The key is either an artist/album String
	 * or the song id as decimal number.
	 * @param audioSong song
	 * @return cache key usable in a map
	 */
	private Object cacheKey(final AudioSong audioSong) {
		if (audioSong == null)
			return null;
		// A non-blank album artist or the compilation flag groups the song by album artist instead
		// of by track artist.
		final boolean isCompilation = audioSong.getAlbumArtist() != null && !audioSong.getAlbumArtist().isBlank() || audioSong.isCompilation();
		// A compilation without an album artist uses the fixed name "Compilation", so it becomes
		// "Compilation___" plus the album; one with album artist "X" becomes "X___" plus the
		// album.
		final String compilation = isCompilation && audioSong.getAlbumArtist() != null && !audioSong.getAlbumArtist().isBlank() ? audioSong.getAlbumArtist() : "Compilation";
		final String artist = isCompilation ? compilation : audioSong.getArtist();
		final String album = audioSong.getAlbum();
		// Without both a non-blank album and artist, the song id is the key, so such songs never
		// share artwork.
		if (album != null && !album.isBlank() && artist != null && !artist.isBlank())
			return artist + "___" + album;
		else
			return Long.toString(audioSong.getId());
	}
}
