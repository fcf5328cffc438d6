package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.Picture;
import com.fenrerix.japlscript.language.Tdta;
import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Picture of a track.
 */
public interface Artwork extends Item {
    TypeClass CLASS = new TypeClass("artwork", Item.CLASS);

    void setData(Picture data);

    boolean isDownloaded();

    Reference getFormat();

    int getKind();

    void setKind(int kind);

    Tdta getRawData();
}
