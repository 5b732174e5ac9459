package app.worker

/** The singleton that CacheWarmer loads ahead of its first use; it holds no state. */
object ActionSheet
