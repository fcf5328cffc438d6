package com.fenrerix.beatunes.subscription;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The free analysis cap: without premium, every start of the app may admit
 * {@link #FREE_SONGS_PER_START} songs and no more.
 * <p>
 * The caller must call {@link #reserve()} before starting a song and exactly one of
 * {@link #admit(long)} (the song starts) or {@link #release()} (it does not start) afterwards.
 */
public class AnalysisAllowance {

    /** Songs a free install may analyze per start of the app. */
    public static final int FREE_SONGS_PER_START = 10;

    private final BooleanSupplier premiumCheck;
    private final Set<Long> admittedSongs = new HashSet<>();
    /**
     * Slots taken by reserve but not yet admitted or released. Counting them keeps concurrent
     * callers from starting more than the cap between them.
     */
    private int reserved;

    /**
     * @param premiumCheck consulted for every reservation, so a purchase takes effect during the
     *                     session
     */
    public AnalysisAllowance(final BooleanSupplier premiumCheck) {
        this.premiumCheck = premiumCheck;
    }

    /**
     * Waits for a free slot.
     *
     * @return {@code false} once the allowance is exhausted, {@code true} once a slot is reserved
     */
    public synchronized boolean reserve() throws InterruptedException {
        while (true) {
            // Premium is re-checked on every pass, so a waiting caller goes ahead as soon as
            // premium is active.
            if (premiumCheck.getAsBoolean()) {
                // With premium, admitted songs no longer count against the allowance.
                admittedSongs.clear();
                break;
            }
            // Once the admitted songs alone reach the cap, waiting cannot help, so the caller is
            // refused instead of blocked.
            if (admittedSongs.size() >= FREE_SONGS_PER_START) {
                return false;
            }
            if (admittedSongs.size() + reserved < FREE_SONGS_PER_START) {
                break;
            }
            wait(1000); // re-checks at least once a second, even without a notify
        }
        reserved++;
        return true;
    }

    /** The song started: its reservation turns into an admission unless premium is active. */
    public synchronized void admit(final long songId) {
        // The result is clamped at zero, so an extra admit or release cannot drive the count
        // negative.
        reserved = Math.max(0, reserved - 1);
        if (!premiumCheck.getAsBoolean()) {
            // Adding the same id twice counts only once, because admittedSongs is a set.
            admittedSongs.add(songId);
        }
        // Wakes callers blocked in reserve so they can re-check the count.
        notifyAll();
    }

    /** The song did not start: the slot is free again. */
    public synchronized void release() {
        reserved = Math.max(0, reserved - 1);
        notifyAll();
    }

    /** {@code true} once the allowance is spent and no premium lifts the limit. */
    public synchronized boolean isExhausted() {
        return !premiumCheck.getAsBoolean() && admittedSongs.size() >= FREE_SONGS_PER_START;
    }
}
