package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page that hosts the live room list; its lifecycle and view models are the list's.
 */
public abstract class HostOwner extends Fragment {
}
