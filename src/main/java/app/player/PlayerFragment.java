package app.player;

/**
 * The players tab under the name MainActivity creates it by.
 */
public class PlayerFragment extends PlayersFragment {
}
