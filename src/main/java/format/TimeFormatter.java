package format;

public class TimeFormatter extends app.time.TimeFormatter {
}
