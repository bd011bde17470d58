/*
 * Declares an empty final class with no fields or methods.
 */
package com.mirabex.data.service;

public final class Services {}
