package com.mirabex.util2;

public final class EventPublisher {

  /**
   * Same call the sync tasks make inline, behind a named method.
   */
  public static void post(Object o) {
    de.greenrobot.event.EventBus.getDefault().post(o);
  }
}
