package lib.base.util.ext

/**
 * A value built by [initializer] on its first read. Not synchronised: for state read on one thread.
 */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
