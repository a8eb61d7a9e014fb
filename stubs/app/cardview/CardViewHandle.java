// Stand-in for the card view library's delegate handle of a card view.
package app.cardview;

public interface CardViewHandle {
}
