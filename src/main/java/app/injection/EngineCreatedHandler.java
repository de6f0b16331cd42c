/*
 * Engine-created listener for the ad-block engine provider; its callback has an empty body, so the
 * notification has no effect.
 */
package app.injection;

import org.adblockplus.libadblockplus.android.AdblockEngine;
import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

public final class EngineCreatedHandler implements AdblockEngineProvider.EngineCreatedListener
{
  
  public EngineCreatedHandler()
  {
  }
  
  @Override
  public final void onAdblockEngineCreated(final AdblockEngine engine)
  {
  }
}
