package com.ixvono.water.owner.utils;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimeCountManager {
    private static TimeCountManager timeCountManager;
    private static Map<Integer, TimeCount> map;

    private TimeCountManager() {
    }

    /**
     * The map is created only here, together with the single instance.
     */
    public static TimeCountManager getInstance() {
        if (timeCountManager == null) {
            synchronized (TimeCountManager.class) {
                if (timeCountManager == null) {
                    map = new HashMap<>();
                    timeCountManager = new TimeCountManager();
                }
            }
        }
        return timeCountManager;
    }

    /**
     * The first call for an id starts a seconds counter and returns millisLeft unchanged. Later calls
     * subtract the elapsed whole seconds and never return less than 0. For example, 60500 ms with
     * 20 s elapsed returns (60-20)*1000 = 40000.
     */
    public long getTime(long millisLeft, int id) {
        if (map.containsKey(id)) {
            int time = (int) (millisLeft / 1000);
            TimeCount timeCount = map.get(id);
            if (timeCount.getTime() > time) {
                return 0;
            } else {
                return (time - timeCount.getTime()) * 1000L;
            }

        } else {
            map.put(id, new TimeCount());
            return millisLeft;
        }
    }

    public long getTime(int id) {
        if (map.containsKey(id)) {
            return map.get(id).getTime();
        } else {
            return 0;
        }
    }

    /**
     * Stops each counter's pending tick and its timer thread, and starts an empty map, so the next
     * getTime(millisLeft, id) starts a fresh counter.
     */
    public void clear() {
        for (int tid : map.keySet()) {
            TimeCount timeCount = map.get(tid);
            timeCount.clearTime();
        }
        map = new HashMap<>();
    }

    /**
     * Counts seconds since creation. Each TimerTask fires once after 1 s and posts a message, and
     * the handler schedules the next task. The no-argument Handler needs a Looper on the creating
     * thread.
     */
    public class TimeCount {
        public TimeCount() {
            startTime();
        }

        public void clearTime() {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
            }
        }

        private int time = 0;
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A tick that was already queued when clearTime ran starts no next one.
                if (timerTask != null) {
                    startTime();
                }
            }
        };
        private TimerTask timerTask = null;
        private Timer timer = null;

        public int getTime() {
            return time;
        }

        private void startTime() {
            if (timer == null) {
                timer = new Timer();
            }
            timerTask = new TimerTask() {
                public void run() {
                    time++;
                    Message message = Message.obtain();
                    message.arg1 = time;
                    mHandler.sendMessage(message);
                }
            };
            timer.schedule(timerTask, 1000);
        }

    }

}
