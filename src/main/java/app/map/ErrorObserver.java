package app.map;

import com.lorverex.mystromer.feature.map.MapActivity;

import g.q.e0;

import app.ui.base.ErrorHandler;

/**
 * Forwards every error from the view model to the activity's error handler.
 */
public final class ErrorObserver implements e0<Throwable> {
    public final MapActivity activity;

    @Override
    public final void a(Throwable error) {
        MapActivity mapActivity = this.activity;
        ErrorHandler<MapViewModel> errorHandler = mapActivity.errorHandler;
        errorHandler.showError(error);
    }

    public ErrorObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
