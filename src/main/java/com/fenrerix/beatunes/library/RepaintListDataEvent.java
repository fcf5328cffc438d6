/*
 * Marks a CONTENTS_CHANGED list event as a repaint of rows index0..index1; the source-only form
 * passes -1, -1.
 */
package com.fenrerix.beatunes.library;

import javax.swing.event.ListDataEvent;

public class RepaintListDataEvent extends ListDataEvent {

    public RepaintListDataEvent(final Object source, final int index0, final int index1) {
        super(source, CONTENTS_CHANGED, index0, index1);
    }

    public RepaintListDataEvent(final Object source) {
        this(source, -1, -1);
    }

}
