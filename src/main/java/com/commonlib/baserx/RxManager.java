package com.commonlib.baserx;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Owns the bus registrations and request subscriptions of one screen or presenter, so they can
 * all be dropped together by clear.
 */
public class RxManager {
    public RxBus mRxBus = RxBus.getInstance();
    /**
     * Each bus observable this manager registered, with its tag.
     */
    private Map<Observable<?>, String> mObservables = new HashMap<>();
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Subscribes action to the bus tag. The payload is delivered on the main thread, cast to T.
     */
    public <T> void on(String tag, Action1<T> action) {
        Observable<T> observable = mRxBus.register(tag);
        mObservables.put(observable, tag);
        mCompositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action));
    }

    /**
     * Keeps a subscription until clear.
     */
    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * Unsubscribes everything and leaves the bus tags. The manager stays usable afterwards.
     */
    public void clear() {
        mCompositeSubscription.clear();
        for (Map.Entry<Observable<?>, String> entry : mObservables.entrySet()) {
            mRxBus.unregister(entry.getValue(), entry.getKey());
        }
        mObservables.clear();
    }

    /**
     * Posts to the global bus, so subscribers of every screen receive it.
     */
    public void post(String tag, Object content) {
        mRxBus.post(tag, content);
    }
}
