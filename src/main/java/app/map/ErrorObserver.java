/*
 * Forwards each error emitted to this observer to the map activity's error handler, which shows
 * it. The activity reference is its only state.
 */
package app.map;

import com.lorverex.mystromer.feature.map.MapActivity;

import androidx.lifecycle.Observer;

import app.ui.base.ErrorHandler;

public final class ErrorObserver implements Observer<Throwable> {
    public final MapActivity activity;

    @Override
    public final void onChanged(Throwable error) {
        MapActivity mapActivity = this.activity;
        ErrorHandler<MapViewModel> errorHandler = mapActivity.errorHandler;
        errorHandler.showError(error);
    }

    public ErrorObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
