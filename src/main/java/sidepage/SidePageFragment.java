package sidepage;

import androidx.fragment.app.Fragment;

/**
 * The side page of the home screen.
 */
public class SidePageFragment extends Fragment {
}
