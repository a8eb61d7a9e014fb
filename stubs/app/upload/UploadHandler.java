// Stands in for the measurement component that hands conditional user properties to its worker.
package app.upload;

import java.util.LinkedHashMap;
import java.util.Map;

public class UploadHandler {
    public final Worker worker = new Worker();

    // Keeps the conditional user properties by name; a record without a value clears its name.
    public static class Worker {
        public final Map<String, UploadRecord> properties = new LinkedHashMap<>();
        public int prepared;

        public void prepare() {
            prepared++;
        }

        public void handleNew(UploadRecord record, MeasurementEnabledEvent event) {
            properties.remove(record.userProfile.name);
        }

        public void handleExisting(UploadRecord record, MeasurementEnabledEvent event) {
            properties.put(record.userProfile.name, new UploadRecord(record));
        }
    }
}
