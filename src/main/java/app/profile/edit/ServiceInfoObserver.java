/*
 * Renders the service manual screen from a load state. The initial state shows a spinner. On
 * success it shows the two version strings and the VIN, one tile per bike part in centerPanel, and
 * one tile per service log in rightPanel, sorted by ServiceLogComparator. leftPanel is shown only
 * when there is at least one part. Tiles are inflated from layouts and filled by looking up their
 * child views by ID.
 */
package app.profile.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.state.ViewState;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.data.api.dto.BikePartComponentDto;
import com.lorverex.mystromer.data.api.dto.BikeServiceInfoComponentDto;
import com.lorverex.mystromer.data.api.dto.ServiceLogComponentDto;
import com.lorverex.mystromer.data.api.responses.ServiceInfoDtoWrapper;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/*
 * Observes the service info state
 */
public final class ServiceInfoObserver implements Observer<ViewState<ServiceInfoDtoWrapper>> {

    public final ServiceManualFragment mFrag;

    public ServiceInfoObserver(final ServiceManualFragment fragment) {mFrag = fragment;}

    @Override
    public final void onChanged(final ViewState<ServiceInfoDtoWrapper> viewState) {

        final ServiceManualFragment captureSelf = mFrag;
        // A pending state changes nothing, so the views keep whatever an earlier state set.
        if (viewState instanceof ViewState.PendingState) {
            // nothing to show
        } else if (viewState instanceof ViewState.InitialState) {
            // The initial state shows the spinner and hides the content with INVISIBLE, which
            // keeps its layout space, unlike the GONE used for the spinner on success.
            captureSelf.vb.loadingIndicator.setVisibility(View.VISIBLE);
            captureSelf.vb.scrollView.setVisibility(View.INVISIBLE);
        } else if (viewState instanceof ViewState.SuccessState) {
            final ServiceInfoDtoWrapper data = ((ViewState.SuccessState<ServiceInfoDtoWrapper>) viewState).getData();
            captureSelf.vb.loadingIndicator.setVisibility(View.GONE);
            captureSelf.vb.scrollView.setVisibility(View.VISIBLE);
            // getSuiVersion goes into subtitleText and getTntVersion into titleText, exactly as
            // the wrapper returns them.
            captureSelf.vb.subtitleText.setText(data.getSuiVersion());
            captureSelf.vb.titleText.setText(data.getTntVersion());
            final BikeServiceInfoComponentDto info = data.getServiceInfo();
            // A missing service info or a missing VIN shows "-" in the footer.
            final String vin = info == null ? null : info.getVin();
            captureSelf.vb.footerText.setText(vin == null ? "-" : vin);
            final List<BikePartComponentDto> parts = info == null ? null : info.getBikeParts();
            // A null or empty part list counts as size 0 and hides leftPanel with GONE; for
            // example, three parts make it VISIBLE.
            captureSelf.vb.leftPanel.setVisibility((parts == null ? 0 : parts.size()) > 0 ? View.VISIBLE : View.GONE);
            if (info != null && info.getBikeParts() != null) {
                for (final BikePartComponentDto component : info.getBikeParts()) {
                    // Creating the Tile for the Service Manual
                    final View tile = captureSelf.getLayoutInflater()
                        .inflate(R.layout.item_servicemanual_tile, captureSelf.vb.centerPanel, false);
                    final TextView title = tile.findViewById(R.id.tv_category);
                    // Each required child view is checked, and a missing one throws a
                    // NullPointerException naming its resource, which also ends the loop for the
                    // remaining parts.
                    if (title == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(tile.getResources().getResourceName(R.id.tv_category)));
                    }
                    final TextView name = tile.findViewById(R.id.tv_component_name);
                    if (name == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(tile.getResources().getResourceName(R.id.tv_component_name)));
                    }
                    final TextView serialNum = tile.findViewById(R.id.tv_component_serial);
                    if (serialNum == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(tile.getResources().getResourceName(R.id.tv_component_serial)));
                    }
                    // The tile's root is cast to LinearLayout, so the layout's root must be one or
                    // a ClassCastException is thrown.
                    final LinearLayout tileLayout = (LinearLayout) tile;
                    final String category = component.getCategory();
                    // unknown categories are shown as motor
                    int categoryName = R.string.bikeComponents_motor;
                    // Categories match case-sensitively, so a null category, "Motor" or any other
                    // unlisted value keeps the motor string.
                    if (category != null) {
                        switch (category) {
                            case "key":
                                categoryName = R.string.bikeComponents_key;
                                break;
                            case "fork":
                                categoryName = R.string.bikeComponents_fork;
                                break;
                            case "frame":
                                categoryName = R.string.bikeComponents_frame;
                                break;
                            case "motor":
                                break;
                            case "accumulator":
                                categoryName = R.string.bikeComponents_accumulator;
                                break;
                            case "controller":
                                categoryName = R.string.bikeComponents_controller;
                                break;
                            case "display":
                                categoryName = R.string.bikeComponents_display;
                                break;
                            default:
                                break;
                        }
                    }
                    title.setText(captureSelf.getString(categoryName));
                    // Name and serial are set as they come, so a null value shows empty text.
                    name.setText(component.getName());
                    serialNum.setText(component.getSerial());
                    captureSelf.vb.centerPanel.addView(tileLayout);
                }
            }
            // Logs are sorted into a new list by ServiceLogComparator, leaving the DTO's list
            // untouched. With no info or no logs, nothing is added to rightPanel.
            final Iterable<ServiceLogComponentDto> history = info == null ||
                info.getServicelogs() == null
                ? null
                : CollectionsKt.sortedWith(info.getServicelogs(), new ServiceLogComparator<>());
            if (history != null) {
                for (final ServiceLogComponentDto component : history) {
                    // Creating the Tile for the service history
                    final View tile = captureSelf.getLayoutInflater()
                        .inflate(R.layout.item_servicehistory_tile, captureSelf.vb.rightPanel, false);

                    final TextView date = tile.findViewById(R.id.tv_created_on);
                    if (date == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(tile.getResources().getResourceName(R.id.tv_created_on)));
                    }
                    final TextView note = tile.findViewById(R.id.tv_note);
                    if (note == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(tile.getResources().getResourceName(R.id.tv_note)));
                    }
                    final LinearLayout tileLayout = (LinearLayout) tile;

                    // A long, locale-dependent date style is built for each tile from the device's
                    // default locale.
                    final DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault());
                    final Number createdOnSeconds = component.getCreatedOnSeconds();
                    final LocalDate day = createdOnSeconds == null
                        ? null
                        : ZonedDateTime.ofInstant(Instant.ofEpochSecond(createdOnSeconds.longValue()), ZoneId.of("UTC")).toLocalDate();
                    date.setText(day == null ? null : day.format(formatter));

                    note.setText(component.getNote());

                    captureSelf.vb.rightPanel.addView(tileLayout);
                }
            }
        } else if (viewState instanceof ViewState.ErrorState) {
            final Throwable error = ((ViewState.ErrorState) viewState).getT();
            // An error hides the spinner with GONE and the content with INVISIBLE, so neither is
            // shown.
            captureSelf.vb.loadingIndicator.setVisibility(View.GONE);
            captureSelf.vb.scrollView.setVisibility(View.INVISIBLE);
        }
    }
}
