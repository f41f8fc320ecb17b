/*
 * Relays each stage of an ANR analysis to AnrDataCallback.a and then to every listed callback,
 * passing one shared AnrAnalyzeResult through which any of them may record string findings.
 * Findings go into two maps, results and customResults, which putResults and putCustomResults copy
 * into a caller's JSONObject, and clearResults empties only the first. A throw from a listed
 * callback is caught so the rest still run, but a throw from the AnrDataCallback.a call is not
 * caught here and reaches the caller. None of the collections are synchronized.
 */
package unnamed;

import android.os.Message;

import com.bytedance.crash.anr.AnrDataCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnrResultCollector {
    /**
     * Notified in insertion order, after AnrDataCallback.a. A change to this list while a notify
     * loop is iterating can make the iterator throw ConcurrentModificationException; the outer
     * catch swallows it, so the callbacks still ahead are skipped for that call.
     */
    public LinkedList<AnrDataCallback> callbacks = new LinkedList<>();
    /**
     * Filled by analyzeResult.addResult. A repeated key replaces the earlier value, and entries
     * are copied out in HashMap order, not insertion order.
     */
    public HashMap<String, String> results = new HashMap<>();
    /**
     * Filled by analyzeResult.addCustomResult and kept apart from results: only putCustomResults
     * reads it, and clearResults leaves it as is.
     */
    public HashMap<String, String> customResults = new HashMap<>();
    /**
     * The single sink handed to every stage and every callback, so findings from all notify calls
     * accumulate in this collector's two maps.
     */
    public AnrDataCallback.AnrAnalyzeResult analyzeResult = new AnrDataCallback.AnrAnalyzeResult() {
        @Override // com.bytedance.crash.anr.AnrDataCallback.AnrAnalyzeResult
        public void addResult(String key, String value) {
            AnrResultCollector.this.results.put(key, value);
        }

        @Override // com.bytedance.crash.anr.AnrDataCallback.AnrAnalyzeResult
        public void addCustomResult(String key, String value) {
            AnrResultCollector.this.customResults.put(key, value);
        }
    };

    /**
     * Copies each custom finding into json, replacing any entry already there under the same key.
     * A JSONException from one entry, such as one caused by a null key, is dropped and the loop
     * carries on.
     */
    public void putCustomResults(JSONObject json) {
        for (Map.Entry<String, String> entry : this.customResults.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Same copy as putCustomResults but from results. If both are called on one object, a key
     * written by the later call overwrites the same key from the earlier one.
     */
    public void putResults(JSONObject json) {
        for (Map.Entry<String, String> entry : this.results.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * customResults keep their entries; only the standard findings are dropped.
     */
    public void clearResults() {
        this.results.clear();
    }

    /**
     * Pattern for every notify method below: AnrDataCallback.a is called first, outside any try,
     * so if it throws no listed callback runs. After that, each callback gets the same call in
     * list order with the same analyzeResult.
     */
    public void notifyStart() {
        AnrDataCallback.a.a(this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                // Per-callback catch: a callback that throws is skipped and the next one still
                // runs.
                try {
                    it.next().a(this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyStop() {
        AnrDataCallback.a.b(this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().b(this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyFinish() {
        AnrDataCallback.a.c(this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().c(this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    /**
     * The arguments are forwarded unchanged and in the same order to AnrDataCallback.a and to each
     * callback, as in every notify method that follows.
     */
    public void notifyMemoryInfo(String str, String str2, float f, float f2) {
        AnrDataCallback.a.d(str, str2, f, f2, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().d(str, str2, f, f2, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyThreadInfo(String str, String str2, float f, float f2) {
        AnrDataCallback.a.e(str, str2, f, f2, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().e(str, str2, f, f2, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyCpuInfo(String str, String str2, String str3, float f, float f2) {
        AnrDataCallback.a.f(str, str2, str3, f, f2, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().f(str, str2, str3, f, f2, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyIoInfo(float f, float f2, float f3, float f4, float f5) {
        AnrDataCallback.a.g(f, f2, f3, f4, f5, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().g(f, f2, f3, f4, f5, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyNetInfo(float f, float f2, float f3, float f4, float f5) {
        AnrDataCallback.a.h(f, f2, f3, f4, f5, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().h(f, f2, f3, f4, f5, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyBatteryInfo(float f, float f2, float f3) {
        AnrDataCallback.a.i(f, f2, f3, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().i(f, f2, f3, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyMessage(int i, int i2, Message message) {
        AnrDataCallback.a.j(i, i2, message, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().j(i, i2, message, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyText(String text) {
        AnrDataCallback.a.k(text, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().k(text, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyPath(String path) {
        AnrDataCallback.a.l(path, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().l(path, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }

    public void notifyStack(String str, String str2, String str3, JSONArray array, int i, int i2) {
        AnrDataCallback.a.m(str, str2, str3, array, i, i2, this.analyzeResult);
        try {
            Iterator<AnrDataCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                try {
                    it.next().m(str, str2, str3, array, i, i2, this.analyzeResult);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignoredOuter) {
        }
    }
}
