package ia

import android.view.View
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

/** FlowBinding's View.clicks() under the name the app's Kotlin code calls. */
fun View.toFlow(): Flow<Unit> = clicks()
