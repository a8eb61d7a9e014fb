package utils;

public class AppUtils extends app.util.AppUtils {
}
