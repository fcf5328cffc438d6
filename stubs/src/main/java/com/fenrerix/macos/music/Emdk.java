package com.fenrerix.macos.music;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Media kind of a track.
 */
public enum Emdk {
    ALERT_TONE,
    AUDIOBOOK,
    BOOK,
    HOME_VIDEO,
    ITUNES_U,
    MOVIE,
    SONG,
    MUSIC_VIDEO,
    PODCAST,
    RINGTONE,
    TV_SHOW,
    VOICE_MEMO,
    UNKNOWN
}
