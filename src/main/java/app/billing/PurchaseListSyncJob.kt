package app.billing

/**
 * Helper for syncing the purchase list to the billing manager.
 */
class PurchaseListSyncJob(
    private val repository: BillingManager,
    private val purchaseList: List<*>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // PurchaseCallbacks builds it as a launch block with a third (completion) argument it does not need.
    constructor(repository: BillingManager, purchaseList: List<*>, completion: kotlin.coroutines.Continuation<*>?) : this(repository, purchaseList)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Executes the sync with the current purchase list.
     */
    suspend fun run() {
        // Any element type is accepted and forwarded without filtering or copying.
        repository.processPurchases(purchaseList as List<com.android.billingclient.api.Purchase>)
    }
}
