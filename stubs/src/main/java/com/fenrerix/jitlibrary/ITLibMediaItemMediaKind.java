/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

public enum ITLibMediaItemMediaKind {
    ITLibMediaItemMediaKindUnknown, ITLibMediaItemMediaKindSong, ITLibMediaItemMediaKindMovie, ITLibMediaItemMediaKindPodcast,
    ITLibMediaItemMediaKindAudiobook, ITLibMediaItemMediaKindPDFBooklet, ITLibMediaItemMediaKindMusicVideo,
    ITLibMediaItemMediaKindTVShow, ITLibMediaItemMediaKindInteractiveBooklet, ITLibMediaItemMediaKindHomeVideo,
    ITLibMediaItemMediaKindRingtone, ITLibMediaItemMediaKindDigitalBooklet, ITLibMediaItemMediaKindIOSApplication,
    ITLibMediaItemMediaKindVoiceMemo, ITLibMediaItemMediaKindiTunesU, ITLibMediaItemMediaKindBook,
    ITLibMediaItemMediaKindPDFBook, ITLibMediaItemMediaKindAlertTone
}
