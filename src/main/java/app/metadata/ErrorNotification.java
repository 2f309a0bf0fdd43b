/*
 * Bugsnag calls onError for each event before sending it. This callback adds one metadata entry
 * from the held MetaData, using its issue type as the section together with its key and value. It
 * returns true so that the event is still sent.
 */
package app.metadata;

import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds configured custom metadata to bugsnag.
 *
 * @Param bugsnagMetaData custom metadata to add.
 */
public final class ErrorNotification implements OnErrorCallback {
    public final MetaData metaData;

    public ErrorNotification(MetaData bugsnagMetaData) {
        this.metaData = bugsnagMetaData;
    }

    @Override
    public final boolean onError(Event event) {
        MetaData metaData = this.metaData;
        Intrinsics.checkNotNullParameter(metaData, "$bugsnagMetaData");
        Intrinsics.checkNotNullParameter(event, "event");
        event.addMetadata(metaData.getIssueType(), metaData.getKey(), metaData.getValue());
        return true;
    }
}
