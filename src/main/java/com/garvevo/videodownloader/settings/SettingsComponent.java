package com.garvevo.videodownloader.settings;

// Marker type for the component that injects the settings fragment.
public interface SettingsComponent {
}
