/*
 * Keeps one process-wide registry of named thread dispatchers behind a read-write lock.
 * getOrCreate returns the registered dispatcher when it matches the requested type, otherwise
 * creates and registers a new one under that name; stopAll stops every dispatcher and empties the
 * registry.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

object DLocationThreadDispatcherManager {
  /**
   * Public because the inline getOrCreate reads it at call sites.
   */
  val lock = ReentrantReadWriteLock()

  private val dispatchers = mutableMapOf<String, IThreadDispatcher>()

  inline fun <reified T : IThreadDispatcher> getOrCreate(name: String): T {
    lock.writeLock().withLock {
      // An existing dispatcher of another type is replaced by a new one
      val dispatcher = findDispatcher(name) as? T
      return if (dispatcher != null) {
        dispatcher
      } else {
        createDispatcher(name) as T
      }
    }
  }

  fun createDispatcher(name: String): IThreadDispatcher {
    lock.writeLock().withLock {
      return DLocationThreadDispatcher(name).also {
        dispatchers.put(name, it)
      }
    }
  }

  fun findDispatcher(name: String): IThreadDispatcher? {
    lock.readLock().withLock {
      return dispatchers[name]
    }
  }

  fun stopAll() {
    lock.writeLock().withLock {
      dispatchers.values.forEach { it.stop() }
      dispatchers.clear()
    }
  }
}
