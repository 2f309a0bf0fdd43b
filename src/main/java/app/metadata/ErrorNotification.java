package app.metadata;

import app.crashreport.l1;
import app.crashreport.o0;

import reflect.k_2;

/**
 * Adds configured custom metadata to bugsnag.
 *
 * @Param bugsnagMetaData custom metadata to add.
 */
public final class ErrorNotification implements l1 {
    public final MetaData metaData;

    public ErrorNotification(MetaData bugsnagMetaData) {
        this.metaData = bugsnagMetaData;
    }

    @Override
    public final boolean a(o0 event) {
        MetaData metaData = this.metaData;
        k_2.e(metaData, "$bugsnagMetaData");
        k_2.e(event, "event");
        event.a(metaData.section, metaData.key, metaData.value);
        return true;
    }
}
