/*
 * Empty final class with no fields, so an instance conveys only its type.
 */
package com.mirabex.data.event.message;

public final class SyncStartedEvent {

}
