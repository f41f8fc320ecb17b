/*
 * Tracks a fragment's lifecycle in three flags that callers can poll, and owns a
 * CompositeDisposable that is disposed when the fragment is destroyed. onCreate resets all flags,
 * resume and pause toggle resumed, view creation and destruction toggle viewValid, and onDestroy
 * marks the fragment destroyed.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public class LifecycleStateFragment extends Fragment {
    public boolean resumed = false;
    public boolean viewValid = false;
    public boolean destroyed = false;
    /**
     * Subscriptions added here are disposed in onDestroy; once disposed, a CompositeDisposable
     * disposes anything added later right away, so it cannot be reused after destruction.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean isFragmentResumed() {
        return resumed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isViewValid() {
        return viewValid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumed = false;
        viewValid = false;
        destroyed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewValid = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewValid = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewValid = false;
        destroyed = true;
        disposables.dispose();
    }
}
