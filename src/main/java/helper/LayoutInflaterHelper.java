package helper;

public class LayoutInflaterHelper extends inflater.LayoutInflaterHelper {
}
