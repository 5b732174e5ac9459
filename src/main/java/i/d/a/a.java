/*
 * Hands out request managers through a factory callback, building each from the four arguments it
 * receives.
 */
package i.d.a;

import android.content.Context;

import app.content.ui.GlideRequestManager;

import i.d.a.p.l_2;
import i.d.a.p.p_2;
import i.d.a.p.q_2;

public final class a implements p_2.b {
  // Supplies the app's own request manager type.
  @Override
  public k_2 a(c componentContext, l_2 lifecycle, q_2 requestTracker, Context context) {
    return new GlideRequestManager(componentContext, lifecycle, requestTracker, context);
  }
}
