package app.billing

/**
 * Helper for syncing the purchase list to the billing manager.
 */
class PurchaseListSyncJob(
    private val repository: BillingManager,
    private val purchaseList: List<*>
) {
    /**
     * Executes the sync with the current purchase list.
     */
    suspend fun run() {
        // Any element type is accepted and forwarded without filtering or copying.
        repository.processPurchases(purchaseList)
    }
}
