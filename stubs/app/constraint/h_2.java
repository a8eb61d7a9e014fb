// Stand-in for the layout solver's helper interface: updates itself from its container.
package app.constraint;

public interface h_2 {
    void a(f_2 container);
}
