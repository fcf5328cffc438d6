/*
 * Abstract JPA entity subclass of Task that declares no members of its own.
 */
package com.fenrerix.beatunes.analysis;

import javax.persistence.Entity;

@Entity
public abstract class SongAnalysisTask extends Task {
}
