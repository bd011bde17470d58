/*
 * Stateless final class, so any two instances hold identical, empty content.
 */
package com.mirabex.data.service.loading;

/**
 * Has no fields or methods beyond a no-argument constructor.
 */
public final class InitialDataMarker {
   public InitialDataMarker() {}
}
