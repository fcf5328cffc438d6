// Writes the properties of Music.app's tracks that the iTunesLibrary framework does not give, as a
// JSON object keyed by persistent id, for the persistent ids listed in a JSON array.
// Usage: osascript -l JavaScript music_properties.scpt IDS.json RESULT.json
ObjC.import('Foundation');

function run(argv) {
    const wanted = new Set(JSON.parse($.NSString.stringWithContentsOfFileEncodingError(argv[0], $.NSUTF8StringEncoding, null).js));
    const tracks = Application('Music').libraryPlaylists[0].tracks;
    const ids = tracks.persistentID();
    const names = ['movementNumber', 'movementCount', 'episodeNumber', 'seasonNumber', 'enabled', 'work', 'movement',
        'episodeID', 'disliked', 'favorited', 'albumFavorited', 'albumDisliked', 'show', 'sortShow', 'cloudStatus'];
    // one request per property for all tracks
    const values = names.map(name => tracks[name]());
    const result = {};
    ids.forEach((id, i) => {
        if (!wanted.has(id)) return;
        const properties = {};
        names.forEach((name, n) => properties[name] = values[n][i]);
        // e.g. "no longer available" as the name NO_LONGER_AVAILABLE of the program's cloud status
        properties.cloudStatus = String(properties.cloudStatus).replace(/ /g, '_');
        result[id] = properties;
    });
    $(JSON.stringify(result)).writeToFileAtomicallyEncodingError(argv[1], true, $.NSUTF8StringEncoding, null);
}
