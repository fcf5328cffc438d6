// Writes the properties of all of Music.app's tracks that the iTunesLibrary framework does not give,
// as a JSON object keyed by persistent id.
// Usage: osascript -l JavaScript music_all_properties.scpt RESULT.json
ObjC.import('Foundation');

function run(argv) {
    const tracks = Application('Music').libraryPlaylists[0].tracks;
    const names = ['movementNumber', 'movementCount', 'episodeNumber', 'seasonNumber', 'enabled', 'work', 'movement',
        'episodeID', 'disliked', 'favorited', 'albumFavorited', 'albumDisliked', 'show', 'sortShow', 'cloudStatus'];
    // one request per property for all tracks
    const values = names.map(name => tracks[name]());
    const result = {};
    tracks.persistentID().forEach((id, i) => {
        const properties = {};
        names.forEach((name, n) => properties[name] = values[n][i]);
        // e.g. "no longer available" as the name NO_LONGER_AVAILABLE of the program's cloud status
        properties.cloudStatus = String(properties.cloudStatus).replace(/ /g, '_');
        result[id] = properties;
    });
    $(JSON.stringify(result)).writeToFileAtomicallyEncodingError(argv[0], true, $.NSUTF8StringEncoding, null);
}
