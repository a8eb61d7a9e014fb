// Stand-in for the layout solver's widget container.
package app.constraint;

public class ConstraintWidgetContainer extends WidgetList {
}
