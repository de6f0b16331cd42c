package download;

import androidx.lifecycle.ViewModel;

/**
 * View model of DownloadDialogActivity, obtained from the activity's ViewModelProvider. The screen
 * reads nothing from it yet.
 */
public class DownloadDialogViewModel extends ViewModel {
}
