/*
 * Wraps one dialog request with its lifecycle owner and relays the manager's conflict, show and
 * wait notices to an optional callback. As a lifecycle observer it reacts to the owner's resume,
 * stop and destroy events. On destroy it hands its show event to the DialogManagerCenter singleton
 * for removal.
 */
package com.bytedance.ies.dmt.ui.dialog.dialogmanager;

import android.app.Fragment;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

import unnamed.DialogManagerCenter;

public class DialogContext implements LifecycleObserver, IDialogManager.RequestCallBack {

    public IDialogManager.ShowEvent showEvent;

    public Enum dialogType;

    public LifecycleOwner owner;

    public IDialogManager.Request request;

    public IDialogManager.RequestCallBack callBack;

    public boolean pending;

    public IDialogManager.Request getRequest() {
        return this.request;
    }

    @Override
    public void onConflict(List<Integer> list) {
        // The callback is optional; with none set, conflict notices are dropped.
        if (this.callBack != null) {
            this.callBack.onConflict(list);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Uses whatever showEvent holds when the owner reaches ON_DESTROY.
        DialogManagerCenter.getInstance().removeShowEvent(this.showEvent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Only a framework android.app.Fragment owner is examined; any other LifecycleOwner skips
        // this block.
        if (this.owner instanceof Fragment) {
            Fragment target = ((Fragment) this.owner).getTargetFragment();
            if (target != null) {
                target.getUserVisibleHint();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (this.owner instanceof Fragment) {
            Fragment target = ((Fragment) this.owner).getTargetFragment();
            if (target != null) {
                target.getUserVisibleHint();
            }
        }
    }

    @Override
    public void onShow() {
        if (this.callBack != null) {
            this.callBack.onShow();
        }
    }

    @Override
    public void onWait(List<Integer> list, int i) {
        // The list and the int are passed on unchanged.
        if (this.callBack != null) {
            this.callBack.onWait(list, i);
        }
    }
}
