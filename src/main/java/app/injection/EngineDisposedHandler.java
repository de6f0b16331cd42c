/*
 * Engine-disposed listener for the ad-block engine provider; the callback body is empty, so
 * nothing happens.
 */
package app.injection;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

public final class EngineDisposedHandler implements AdblockEngineProvider.EngineDisposedListener
{
  
  public EngineDisposedHandler()
  {
  }
  
  @Override
  public final void onAdblockEngineDisposed()
  {
  }
}
