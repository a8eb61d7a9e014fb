/*
 * Edits either the current user's display name or gender, chosen by the "showName" argument read
 * in onCreate. onCreateView shows one of the two sections, pre-fills it from CurrentState.user,
 * and wires the close and save listeners; the save listener receives the name field and two of the
 * radio buttons. dismissEditor hides the keyboard and removes the fragment.
 */
package schedule.football.worldcup.gesture.process.check;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.comment.CurrentState;
import app.nav.FragmentHelper;
import app.schedule.HomeListener;

import app.util.AppUtils;

import app.action.CloseClickListener;
import app.action.SaveClickListener;

import livescore.schedule.worldcup.R;

public class UserEditFragment extends Fragment {

	public static final int DEFAULT_MODE = 0;

	public interface UserEditCallback {
		void onUserEdited();
	}

	public FragmentActivity activity;
	/**
	 * Stays true when no arguments bundle is given; with a bundle that lacks the key it becomes
	 * false.
	 */
	public boolean showName = true;

	/**
	 * Set directly by MainActivity.showUserEdit rather than passed as an argument.
	 */
	public UserEditCallback callback;

	public HomeListener listener;

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		try {
			// A host that is not a HomeListener leaves listener null instead of failing.
			listener = (HomeListener) context;
		} catch (ClassCastException exception) {
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		Bundle b = this.arguments;
		if (b != null) {
			showName = b.getBoolean("showName");
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle args) {
		View root = inflater.inflate(R.layout.fragment_user_editing, container, false);
		// Without a signed-in user only the bare layout is returned, with no fields filled and no
		// buttons wired.
		if (CurrentState.user == null) {
			return root;
		}
		View llName = root.findViewById(R.id.ll_user_editing_name);
		View llGender = root.findViewById(R.id.ll_user_editing_gender);
		EditText edtName = root.findViewById(R.id.edt_user_full_name);
		RadioButton rbtM = root.findViewById(R.id.rbt_user_male);
		RadioButton rbtF = root.findViewById(R.id.rbt_user_female);
		RadioButton rbtR = root.findViewById(R.id.rbt_user_rather);
		TextView txtTitle = root.findViewById(R.id.txt_user_edit_title);
		if (showName) {
			llName.setVisibility(View.VISIBLE);
			llGender.setVisibility(View.GONE);
			AppUtils.setText(edtName, CurrentState.user.displayName);
			txtTitle.setText(R.string.change_name);
		} else {
			llName.setVisibility(View.GONE);
			llGender.setVisibility(View.VISIBLE);
			int gender = CurrentState.user.gender;
			// Gender 1 checks male, 2 checks female, and any other value checks the third option;
			// for example, 0 checks rbtR.
			if (gender == 1) {
				rbtM.setChecked(true);
			} else if (gender == 2) {
				rbtF.setChecked(true);
			} else {
				rbtR.setChecked(true);
			}
			txtTitle.setText(R.string.change_gender);
		}

		root.findViewById(R.id.imv_user_close).setOnClickListener(new CloseClickListener(this));
		root.findViewById(R.id.btn_user_save).setOnClickListener(new SaveClickListener(this, edtName, rbtM, rbtF));
		return root;
	}

	public void dismissEditor() {
		// Hides the keyboard opened for the name field, then removes this fragment through the
		// same helper the other overlays use.
		AppUtils.hideKeyboard(activity);
		FragmentHelper.removeFragment(this, activity, true);
	}
}
