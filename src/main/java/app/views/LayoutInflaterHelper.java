package app.views;

public class LayoutInflaterHelper extends inflater.LayoutInflaterHelper {
}
