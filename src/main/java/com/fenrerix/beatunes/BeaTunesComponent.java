/*
 * Contract for parts that hold a BeaTunes reference and can be initialised and shut down.
 */
package com.fenrerix.beatunes;

public interface BeaTunesComponent {

    BeaTunes getBeaTunes();

    void init();

    void shutdown();
}
