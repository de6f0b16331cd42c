package app.billing

/**
 * Null entries in the list are passed on to processPurchases unfiltered.
 */
class PurchaseSyncJob(
    private val repository: BillingManager,
    private val purchases: List<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // PurchaseCallbacks builds it as a launch block with a third (completion) argument it does not need.
    constructor(repository: BillingManager, purchases: List<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(repository, purchases)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        repository.processPurchases(purchases as List<com.android.billingclient.api.Purchase>)
    }
}
