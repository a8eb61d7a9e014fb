package a7;

public class LayoutInflaterHelper extends inflater.LayoutInflaterHelper {
}
