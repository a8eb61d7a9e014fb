package app.player;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.schedule.PlayerAdapter;

/**
 * The players screen as PlayerClickListener sees it: Y is the host activity.
 */
public class PlayerScreen extends Fragment implements PlayerAdapter.Callback {
    public FragmentActivity Y;
}
