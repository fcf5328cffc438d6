/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

public enum ITLibDistinguishedPlaylistKind {
    ITLibDistinguishedPlaylistKindNone, ITLibDistinguishedPlaylistKindMovies, ITLibDistinguishedPlaylistKindTVShows,
    ITLibDistinguishedPlaylistKindMusic, ITLibDistinguishedPlaylistKindAudiobooks, ITLibDistinguishedPlaylistKindBooks,
    ITLibDistinguishedPlaylistKindRingtones, ITLibDistinguishedPlaylistKindPodcasts, ITLibDistinguishedPlaylistKindVoiceMemos,
    ITLibDistinguishedPlaylistKindPurchases, ITLibDistinguishedPlaylistKindiTunesU, ITLibDistinguishedPlaylistKind90sMusic,
    ITLibDistinguishedPlaylistKindMyTopRated, ITLibDistinguishedPlaylistKindTop25MostPlayed,
    ITLibDistinguishedPlaylistKindRecentlyPlayed, ITLibDistinguishedPlaylistKindRecentlyAdded,
    ITLibDistinguishedPlaylistKindMusicVideos, ITLibDistinguishedPlaylistKindClassicalMusic,
    ITLibDistinguishedPlaylistKindLibraryMusicVideos, ITLibDistinguishedPlaylistKindHomeVideos,
    ITLibDistinguishedPlaylistKindApplications, ITLibDistinguishedPlaylistKindLovedSongs,
    ITLibDistinguishedPlaylistKindMusicShowsAndMovies
}
