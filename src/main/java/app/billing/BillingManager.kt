/*
 * Sells one in-app product through Google Play Billing and records the resulting ad-free flag in
 * AddFreeManager. Purchases reach the listener on billingClient, which hands successful batches to
 * processPurchases on a background scope; each purchased item turns ad-free on and, if still
 * unacknowledged, is acknowledged with retries. launchBillingFlow depends on two earlier steps: a
 * ready connection and a loaded productDetails. When either is missing it starts that step and
 * returns, so the caller must call it again.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.data.AddFreeManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BillingManager(
    @JvmField val context: Context,
    private val simpleDataStore: AddFreeManager
) {
    @JvmField val logTag = "MyBillingClient"
    /**
     * SupervisorJob keeps one failed purchase coroutine from cancelling the others launched here.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    
    @JvmField val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(fun(r: BillingResult, p: MutableList<Purchase>?) {
            // Only a zero response with a non-null list is processed; other results are dropped
            // here.
            if (r.responseCode == 0 && p != null) scope.launch { processPurchases(p) }
        })
        .build()

    var connectionState = 0
    /**
     * Passed to startConnection as the setup listener whenever the client is not ready.
     */
    @JvmField val reconnectTask = BillingSetupListener(this)

    suspend fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach { processPurchase(it) }
    }

    /**
     * Returns true once the acknowledgement succeeds or code 7 is returned, and false on a listed
     * terminal code or after five attempts. Both outcomes also update the ad-free flag.
     */
    suspend fun acknowledgePurchase(token: String): Boolean {
        val retries = listOf(6, -1)
        val terminals = listOf(2, 3, 5)
        val limit = 5 
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        
        // A code in none of the lists repeats the call at once, with no delay.
        for (i in 1..limit) {
            // The answer comes to the listener later, so the call is awaited before it is read.
            val billingResult: BillingResult? = suspendCancellableCoroutine { answer ->
                billingClient.acknowledgePurchase(params) { answer.resume(it) }
            }
            // The listener always resumes with a non-null result, so the assertion holds.
            val code = billingResult!!.responseCode

            if (code == 0) {
                Log.i(logTag, "Acknowledge success - token: $token")
                simpleDataStore.setAdFree(true)
                return true
            } else if (code == 7) {
                Log.i(logTag, "Token $token is already owned.")
                simpleDataStore.setAdFree(true)
                return true
            } else if (retries.contains(code)) {
                // The wait doubles with each attempt: attempt 1 waits 1000 ms and attempt 5 waits
                // 16000 ms. After the fifth wait the loop ends and the method returns false.
                val delayMs = 500L * 2.0.pow(i).toLong() 
                kotlinx.coroutines.delay(delayMs)
                if (i < limit) Log.w(logTag, "Retrying($i) to acknowledge for token $token - code: ${billingResult!!.responseCode}, message: ${billingResult!!.debugMessage}")
            } else if (terminals.contains(code) || listOf(4, -2, 8, 1).contains(code)) {
                Log.e(logTag, "Failed to acknowledge for token $token - code: ${billingResult!!.responseCode}, message: ${billingResult!!.debugMessage}")
                // A terminal failure clears the flag, even though processPurchase had already set
                // it.
                simpleDataStore.setAdFree(false)
                return false
            }
        }
        return false
    }

    fun queryProducts() {
        val QUERY_PRODUCT_DETAILS_PARAMS = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("remove_ads")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        // The lookup is asynchronous, so productDetails stays null until this callback runs.
        billingClient.queryProductDetailsAsync(QUERY_PRODUCT_DETAILS_PARAMS) { 
                billingResult, productDetailsList ->
                if (billingResult.responseCode != 0 || productDetailsList.isEmpty()) {
                    Log.w(logTag, "No in-app products found for remove_ads, using fallback price in UI.")
                    return@queryProductDetailsAsync
                }
                // Stays null when the list has no item with the matching id.
                productDetails = productDetailsList.firstOrNull { it.productId == "remove_ads" }
        }
    }

    suspend fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Ad-free is granted before acknowledging, so it is on even while the acknowledgement is
        // retried.
        simpleDataStore.setAdFree(true)

        // Already acknowledged purchases skip the retry loop completely.
        if (purchase.isAcknowledged) return

        val tokenStr = purchase.purchaseToken
        acknowledgePurchase(tokenStr)
    }

    @JvmField var productDetails: ProductDetails? = null

    fun launchBillingFlow(activity: Activity) {
        if (!billingClient.isReady) {
            // Returns without launching, so the user must tap again once the connection is set up.
            billingClient.startConnection(reconnectTask)
            return
        }

        val details = productDetails
        if (details == null) {
            // Only starts the lookup; the flow opens on a later call, after productDetails is
            // filled.
            queryProducts() 
            return
        }

val productDetailsParamsList = listOf(
    BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(details)
        .build()
)

val billingFlowParams = BillingFlowParams.newBuilder()
    .setProductDetailsParamsList(productDetailsParamsList)
    .build()

// Opens the purchase screen. The result of the purchase arrives later through the listener built
// into billingClient.
val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)

}

    // AddFreeManager.setAddFree is the compiled form of a suspend setter (value, continuation); it is
    // handed a continuation that resumes this caller when the write completes.
    private suspend fun AddFreeManager.setAdFree(value: Boolean) {
        // If setAddFree returns without suspending, its value is passed straight back. Otherwise
        // the caller stays suspended until the wrapped continuation is resumed.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            setAddFree(value, AddFreeWriteContinuation(cont))
        }
    }

    companion object {
        // Static form of processPurchases that the Java resume point ProductIterationContinuation calls.
        @JvmStatic
        suspend fun processPurchases(manager: BillingManager, purchases: List<Purchase>) = manager.processPurchases(purchases)
    }
}
