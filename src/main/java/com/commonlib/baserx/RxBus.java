package com.commonlib.baserx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus keyed by tag. Every registration gets its own subject, so one tag can
 * have many subscribers and each can leave on its own. Screens subscribe through RxManager.on.
 */
public class RxBus {
    private static RxBus mInstance;
    /**
     * Subjects registered under each tag, in registration order.
     */
    private Map<Object, List<Subject>> mSubjectMapper = new HashMap<>();

    private RxBus() {
    }

    public static synchronized RxBus getInstance() {
        if (mInstance == null) {
            mInstance = new RxBus();
        }
        return mInstance;
    }

    /**
     * Registers a new subscriber slot for tag. Whatever is posted to tag afterwards is emitted by
     * the returned observable, cast to T.
     */
    public <T> Observable<T> register(Object tag) {
        List<Subject> subjectList = mSubjectMapper.get(tag);
        if (subjectList == null) {
            subjectList = new ArrayList<>();
            mSubjectMapper.put(tag, subjectList);
        }
        Subject<T, T> subject = PublishSubject.create();
        subjectList.add(subject);
        return subject;
    }

    /**
     * Removes one observable returned by register. The tag is dropped once nobody listens to it.
     */
    public void unregister(Object tag, Observable<?> observable) {
        List<Subject> subjectList = mSubjectMapper.get(tag);
        if (subjectList != null) {
            subjectList.remove(observable);
            if (subjectList.isEmpty()) {
                mSubjectMapper.remove(tag);
            }
        }
    }

    /**
     * Sends content to every subscriber of tag. A tag without subscribers drops it.
     */
    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjectList = mSubjectMapper.get(tag);
        if (subjectList != null) {
            // A copy, so a subscriber that leaves while we deliver does not disturb the loop.
            for (Subject subject : new ArrayList<>(subjectList)) {
                subject.onNext(content);
            }
        }
    }
}
