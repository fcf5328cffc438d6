/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

/**
 * The album of a media item.
 */
public class ITLibAlbum {

    /**
     * Every value starts as null, 0 or false and changes only through these setters, unlike the
     * framework's album, whose values come from the user's media library.
     */
    private String name;
    private String sortTitle;
    private String albumArtist;
    private String sortAlbumArtist;
    private int discCount;
    private int discNumber;
    private int trackCount;
    private int rating;
    private boolean ratingComputed;
    private boolean compilation;
    private boolean gapless;

    public String getName() { return name; }
    public void setName(final String name) { this.name = name; }
    public String getSortTitle() { return sortTitle; }
    public void setSortTitle(final String sortTitle) { this.sortTitle = sortTitle; }
    public String getAlbumArtist() { return albumArtist; }
    public void setAlbumArtist(final String albumArtist) { this.albumArtist = albumArtist; }
    public String getSortAlbumArtist() { return sortAlbumArtist; }
    public void setSortAlbumArtist(final String sortAlbumArtist) { this.sortAlbumArtist = sortAlbumArtist; }
    public int getDiscCount() { return discCount; }
    public void setDiscCount(final int discCount) { this.discCount = discCount; }
    public int getDiscNumber() { return discNumber; }
    public void setDiscNumber(final int discNumber) { this.discNumber = discNumber; }
    public int getTrackCount() { return trackCount; }
    public void setTrackCount(final int trackCount) { this.trackCount = trackCount; }
    /** @return rating 0..100 */
    public int getRating() { return rating; }
    public void setRating(final int rating) { this.rating = rating; }
    public boolean isRatingComputed() { return ratingComputed; }
    public void setRatingComputed(final boolean ratingComputed) { this.ratingComputed = ratingComputed; }
    public boolean isCompilation() { return compilation; }
    public void setCompilation(final boolean compilation) { this.compilation = compilation; }
    public boolean isGapless() { return gapless; }
    public void setGapless(final boolean gapless) { this.gapless = gapless; }
}
