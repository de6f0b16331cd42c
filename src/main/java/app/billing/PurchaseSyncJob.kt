package app.billing

/**
 * Null entries in the list are passed on to processPurchases unfiltered.
 */
class PurchaseSyncJob(
    private val repository: BillingManager,
    private val purchases: List<Any?>,
) {
    suspend fun run() {
        repository.processPurchases(purchases)
    }
}
