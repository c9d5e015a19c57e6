// The weather repository's name for a key/value cache record.
package app.cache.kv

typealias CacheEntry = KvRecord
