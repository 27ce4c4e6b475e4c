/*
 * Keeps, for each key, one MutableLiveData per subscriber. subscribe adds one and drops it when
 * the owner reaches ON_DESTROY, and post pushes a value into every one still listed. Both run
 * under the class lock, which the removal callback also takes.
 */
package com.sy277.app.core.event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus between view models and screens: each screen subscribes to a key for as long as it
 * lives, and a value posted on that key reaches every live subscriber.
 */
public final class LiveBus {
    private static final Map<Object, List<MutableLiveData<Object>>> subscribers = new HashMap<>();

    private LiveBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> MutableLiveData<T> subscribe(Object key, LifecycleOwner owner) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        List<MutableLiveData<Object>> list = subscribers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(key, list);
        }
        final List<MutableLiveData<Object>> keyList = list;
        keyList.add(data);
        // The removal runs from a lifecycle callback outside subscribe's lock, hence its own
        // synchronized block.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (LiveBus.class) {
                    keyList.remove(data);
                }
            }
        });
        // Unchecked: T is never verified, so a value of another type fails only when an observer
        // casts it.
        return (MutableLiveData<T>) data;
    }

    public static synchronized void post(Object key, Object value) {
        List<MutableLiveData<Object>> list = subscribers.get(key);
        if (list != null) {
            for (MutableLiveData<Object> data : list) {
                // postValue works from any thread; values posted before the main thread delivers
                // are merged, so an observer sees only the last.
                data.postValue(value);
            }
        }
    }
}
