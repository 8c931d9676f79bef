package msglist;

import androidx.fragment.app.Fragment;

/**
 * The message list page of the home screen.
 */
public class MsgListFragment extends Fragment {
}
