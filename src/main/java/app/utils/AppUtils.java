package app.utils;

public class AppUtils extends app.util.AppUtils {
}
