package com.mirabex.data.service.sync;

/**
 * Has no fields; receivers react to the type alone.
 */
public final class ResetEvent {}
