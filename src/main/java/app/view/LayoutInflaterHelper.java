package app.view;

public class LayoutInflaterHelper extends inflater.LayoutInflaterHelper {
}
