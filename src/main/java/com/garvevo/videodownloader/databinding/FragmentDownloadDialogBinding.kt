package com.garvevo.videodownloader.databinding

/** The download sheet's binding, under the generated-binding name the sheet fragment imports. */
typealias FragmentDownloadDialogBinding = databinding.DownloadDialogBinding2
