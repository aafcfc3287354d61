/*
 * Registered on a NavController, it copies each new destination's label into MainActivity's title
 * view. A destination without a label leaves the previous title in place.
 */
package callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.midaza.privatephotovault.MainActivity;

/** The toolbar title follows the screen: each destination shows its label. */
public final class DestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public DestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getLabel() != null) {
            // The title view is used without a null check, so MainActivity must have it ready
            // before the first destination change.
            activity.getTitleView().setText(destination.getLabel());
        }
    }
}
