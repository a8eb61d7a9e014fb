/*
 * Holds one final CommentFragment reference, which is set once in the constructor.
 */
package app.comments;

public final class FragmentOwner {
    public final CommentFragment owner;
    public FragmentOwner(CommentFragment owner) {
        this.owner = owner;
    }
}
