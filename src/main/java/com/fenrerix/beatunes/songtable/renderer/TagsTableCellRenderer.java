/*
 * Shows a song's tags as one space-separated string, taken from the song's annotation instead of a
 * Property value, with an empty cell when there are no tags.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SongAnnotation;

public class TagsTableCellRenderer extends BasicTableCellRenderer<String>
{
    public TagsTableCellRenderer()
    {
        super();
    }

    @Override
    protected String extractProperty(final Object value)
    {
        // Only AudioSong values that have a Song implementation can carry tags; any other value
        // yields null.
        if (value instanceof AudioSong)
        {
            final Song song = ((AudioSong) value).getImplementation(Song.class);
            if (song != null)
            {
                // A null annotation, a null tag collection or an empty one all yield null, which
                // formatProperty turns into an empty string.
                final SongAnnotation songAnnotation = song.getSongAnnotation();
                // tag names separated by spaces, as the library stores them for sorting
                return songAnnotation == null || songAnnotation.getTags() == null || songAnnotation.getTags().isEmpty() ? null : String.join(" ", songAnnotation.getTags());
            }
        }
        return null;
    }

    @Override
    protected Object formatProperty(final String tags)
    {
        return tags == null ? "" : tags;
    }
}
