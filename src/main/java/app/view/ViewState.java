package app.view;

import android.view.View;

/**
 * Helper object to track view state.
 */
public final class ViewState {
  public final View view;
  public boolean selected = false;
  public int count = 0;

  /**
   * The argument must also be a View; otherwise this cast throws ClassCastException.
   */
  public ViewState(StatefulView view) {
    this.view = (View) view;
  }
}
