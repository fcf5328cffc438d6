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
        if (value instanceof AudioSong)
        {
            // Only songs backed by a library Song carry annotations; any other value gives an
            // empty cell.
            final Song song = (Song) ((AudioSong) value).getImplementation(Song.class);
            if (song != null)
            {
                final SongAnnotation songAnnotation = song.getSongAnnotation();
                return songAnnotation == null ? null : songAnnotation.getConcatTags();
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
