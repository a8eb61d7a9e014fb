// Stands in for the Firebase events publisher (a type only).
package d6;

public class c_2 {
}
