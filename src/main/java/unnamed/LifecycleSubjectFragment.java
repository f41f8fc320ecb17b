/*
 * Republishes each fragment lifecycle callback as a LifecycleEvent on a BehaviorSubject so
 * subscribers can react to lifecycle changes. Each override calls super first and then emits, and
 * because the subject is a BehaviorSubject a new subscriber immediately receives the latest event.
 * Both onAttach overloads emit ATTACH.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
public class LifecycleSubjectFragment extends Fragment {
    /**
     * Created with no initial value, so subscribers receive nothing until the first callback
     * emits; this class never completes it.
     */
    public final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    public BehaviorSubject<LifecycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Emits CREATE_VIEW and returns null, so this fragment supplies no view of its own.
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    /**
     * The Activity overload of attach emits the same ATTACH event as the Context version.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }
}
