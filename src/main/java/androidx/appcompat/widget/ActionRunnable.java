/*
 * Runs one action on a stored target when executed, with the action picked by an integer kind
 * fixed at construction. Kind 0 refreshes a Toolbar's menu, kinds 1 and 2 pass the target to a
 * static helper, and every other kind focuses a SearchView.
 */
package androidx.appcompat.widget;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;

/**
 * Runnable that performs one of several actions on its target, selected by kind.
 */
public final class ActionRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public ActionRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Any kind outside 0 to 2, negatives included, falls to the default branch; a target of the
    // wrong class for its kind throws ClassCastException at the cast.
    switch (this.kind) {
      case 0:
        ((Toolbar)this.target).invalidateMenu();
        break;
      case 1:
        ComputableLiveData.b((ComputableLiveData)this.target);
        break;
      case 2:
        MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient)this.target);
        break;
      default:
        ((com.google.android.material.search.SearchView)this.target).requestFocusAndShowKeyboardIfNeeded();
        break;
    }
  }
}
