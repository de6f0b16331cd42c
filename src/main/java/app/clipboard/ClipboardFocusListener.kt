/*
 * Checks the clipboard for a link whenever the fragment's window regains focus, running each check
 * as a coroutine in the view model's scope; losing focus is ignored.
 */
package app.clipboard

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewTreeObserver
import androidx.lifecycle.viewModelScope
import com.garvevo.videodownloader.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipboardFocusListener(
    private val fragment: HomeFragment,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        val viewModel = fragment.homeViewModel
        val context = fragment.requireActivity()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Default keeps the clipboard read off the UI thread; the detector switches back to Main
        // for the dialog.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            ClipboardLinkDetector(clipboard, viewModel, context).detectAndOpenLink()
        }
    }
}
