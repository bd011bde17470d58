/*
 * Finds which combination of the flag values 1, 2, 4 and 8 adds up to a given total. subsets
 * builds all 16 lists, and findSubsetWithSum returns the first list whose sum equals the target,
 * or null. Because the values are distinct powers of two, at most one list matches. For example, a
 * target of 10 yields [2, 8], a target of 0 yields the empty list, and 16 yields null.
 */
package com.mirabex.util2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class SubsetSums {
  /**
   * An empty list sums to 0. The int result is boxed on return and unboxed again by the ==
   * comparison against target.
   */
  public static Integer sum(final List<Integer> arr) {
    int s = 0;
    for (int c : arr) {
      s += c;
    }
    return s;
  }

  public static List<Integer> findSubsetWithSum(final Set<List<Integer>> sets, final int target) {
    for (List<Integer> list : sets)
      if (sum(list) == target) {
        return list;
      }
    return null;
  }

  // All subsets of the flag values 1, 2, 4 and 8
  public static Set<List<Integer>> subsets() {
    final List<Integer> list = Arrays.asList(1, 2, 4, 8);
    return powerSet(list);
  }

  private static <T> Set<List<T>> powerSet(List<T> originalSet) {
    Set<List<T>> sets = new HashSet<List<T>>();
    if (originalSet.isEmpty()) {
      sets.add(originalSet);
      return sets;
    }
    T head = originalSet.get(0);
    // rest is a view of the same backing list, so the recursion copies nothing until new subsets
    // are built.
    List<T> rest = originalSet.subList(1, originalSet.size());
    for (List<T> set : powerSet(rest)) {
      sets.add(set);
      // The subset is copied before head is prepended, so the list already added to sets stays
      // unchanged. Prepending keeps every subset in ascending order, as in [1, 4].
      List<T> newSet = new LinkedList<T>(set);
      newSet.add(0, head);
      sets.add(newSet);
    }
    return sets;
  }
}
