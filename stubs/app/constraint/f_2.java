// Stand-in for the layout solver's widget container.
package app.constraint;

public class f_2 extends WidgetList {
}
