/*
 * Carries nothing but its class, which subscribers match on when posted.
 */
package com.mirabex.data.event.result;

public final class VersionCheckStartedEvent {

}
