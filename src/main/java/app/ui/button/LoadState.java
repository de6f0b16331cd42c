/*
 * Six load stages: Normal, two loading and complete pairs, then Failed.
 */
package app.ui.button;

public enum LoadState {
    Normal,
    LoadingJs,
    CompleteJs,
    LoadingRes,
    CompleteRes,
    Failed;

 private LoadState() {
    }
}
