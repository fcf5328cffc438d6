/*
 * Empty marker interface; each implementer identifies one case by a single value.
 */
package com.fenrerix.beatunes.inspection;

public interface IssueDescriptor {
}
