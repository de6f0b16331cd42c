package ig

/** kotlinx.coroutines' ExecutorCoroutineDispatcher under its minified name (close() shuts its executor down). */
typealias q0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
