/*
 * Abstract fragment-level component type that combines the injector interfaces of many fragments
 * with FragmentComponent. A single component object can therefore be cast to whichever injector
 * the fragment asking for it expects, including SettingsComponent and BrowserFragmentInjector. It
 * declares no members of its own; ViewModelComponentImpl is the concrete subclass that supplies
 * the state.
 */
package app.injection;

import com.garvevo.videodownloader.settings.SettingsFragmentInjector;
import com.garvevo.videodownloader.settings.SettingsComponent;

import app.files.FilesFragmentInjector;
import app.guide.GuideFragmentInjector;
import app.lists.ListsFragmentInjector;
import app.menu.MenuFragmentInjector;
import app.pages.PagesFragmentInjector;
import app.player.PlayerFragmentInjector;
import app.tabs.TabsFragmentInjector;

import components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements SettingsFragmentInjector, PagesFragmentInjector,
// HiltPreferenceFragment reads the settings fragment's component as a SettingsComponent.
SettingsComponent,
// app.browser.BaseHiltFragment casts its fragment's component to BrowserFragmentInjector.
app.browser.BrowserFragmentInjector,
ListsFragmentInjector, FilesFragmentInjector, TabsFragmentInjector, MenuFragmentInjector, PlayerFragmentInjector,
GuideFragmentInjector, FragmentComponent, GeneratedComponent {

}
