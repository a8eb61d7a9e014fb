// Stands in for the measurement library's app metadata handed to the service.
package app.upload;

public class MeasurementEnabledEvent {
}
