/*
 * runBlock hands a Java body the current scope and the raw continuation. The body either returns
 * its result directly or returns the suspended marker and resumes the continuation later, which is
 * the contract suspendCoroutineUninterceptedOrReturn expects.
 */
package app.download.dialog

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * This package's Java coroutine bodies (SetVideoTitleCoroutine, ShowQualityCoroutine, ...) are
 * compiled suspend lambdas: Function2s invoked as (scope, continuation). Kotlin does not take them
 * where it expects a suspend lambda, so these two hand them on.
 */

/** withContext(context, block) for a Java coroutine body; returns the body's result. */
suspend fun withContext(context: CoroutineContext, block: (Any?, Any?) -> Any?): Any? =
    kotlinx.coroutines.withContext(context) { runBlock(block) }

/** launch { block } for a Java coroutine body. */
fun CoroutineScope.launchBlock(block: (Any?, Any?) -> Any?): Job =
    launch { runBlock(block) }

/**
 * Nothing is intercepted or wrapped, so the Java body must keep that suspend contract by itself.
 */
private suspend fun CoroutineScope.runBlock(block: (Any?, Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block(this, continuation) }
