package com.mirabex.orcaswitch;

/**
 * This class is final and has no members, so it cannot be extended.
 */
public final class OrcaSwitchConstants {
}
