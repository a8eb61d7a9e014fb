package r9;

public class AppUtils extends app.util.AppUtils {
}
