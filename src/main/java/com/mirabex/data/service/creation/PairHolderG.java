package com.mirabex.data.service.creation;

/**
 * Two public mutable strings, stored as given without checks.
 */
public final class PairHolderG {
   public String first;
   public String second;

   public PairHolderG(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
