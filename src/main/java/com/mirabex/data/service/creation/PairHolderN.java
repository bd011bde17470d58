package com.mirabex.data.service.creation;

/**
 * Two public mutable strings, stored as given without checks.
 */
public final class PairHolderN {
   public String first;
   public String second;

   public PairHolderN(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
