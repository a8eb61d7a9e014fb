package util;

public class AppUtils extends app.util.AppUtils {
}
