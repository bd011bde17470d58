/*
 * A carrier for one progress count, which the sender assigns after construction.
 */
package com.mirabex.data.event.result;

/**
 * Holds a single count, which is 0 until assigned.
 */
public final class DownloadProgressEvent {

    public int progress;
}
