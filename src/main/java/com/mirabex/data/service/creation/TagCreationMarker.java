/*
 * Final and stateless; an instance carries nothing but its own type.
 */
package com.mirabex.data.service.creation;

/**
 * Has no fields or methods beyond a no-argument constructor.
 */
public final class TagCreationMarker {
   public TagCreationMarker() {}
}
