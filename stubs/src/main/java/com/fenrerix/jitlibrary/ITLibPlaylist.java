/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

/**
 * A playlist of the library: its items are given by their ids.
 */
public class ITLibPlaylist {

    private final long id;
    private String name;
    private Long parentId;
    private boolean master;
    private boolean visible = true;
    private ITLibPlaylistKind kind = ITLibPlaylistKind.ITLibPlaylistKindRegular;
    private ITLibDistinguishedPlaylistKind distinguishedKind = ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindNone;
    private long[] itemsIds = new long[0];

    public ITLibPlaylist(final long id, final String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public void setName(final String name) { this.name = name; }
    /** @return id of the folder this playlist is in, or null */
    public Long getParentId() { return parentId; }
    public void setParentId(final Long parentId) { this.parentId = parentId; }
    public boolean isMaster() { return master; }
    public void setMaster(final boolean master) { this.master = master; }
    public boolean isVisible() { return visible; }
    public void setVisible(final boolean visible) { this.visible = visible; }
    public ITLibPlaylistKind getKind() { return kind; }
    public void setKind(final ITLibPlaylistKind kind) { this.kind = kind; }
    public ITLibDistinguishedPlaylistKind getDistinguishedKind() { return distinguishedKind; }
    public void setDistinguishedKind(final ITLibDistinguishedPlaylistKind distinguishedKind) { this.distinguishedKind = distinguishedKind; }
    /**
     * The framework gives a playlist's items as media items, but this stub gives only their ids.
     */
    public long[] getItemsIds() { return itemsIds.clone(); }
    public void setItemsIds(final long... itemsIds) { this.itemsIds = itemsIds == null ? new long[0] : itemsIds.clone(); }
}
