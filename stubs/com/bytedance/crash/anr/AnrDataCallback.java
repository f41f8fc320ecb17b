// Stand-in for the crash SDK's AnrDataCallback: told each stage of an ANR analysis; `a` is the
// SDK's own callback, which adds nothing.
package com.bytedance.crash.anr;

import android.os.Message;

import org.json.JSONArray;

public interface AnrDataCallback {
    AnrDataCallback a = new AnrDataCallback() {
    };

    interface AnrAnalyzeResult {
        void addResult(String key, String value);

        void addCustomResult(String key, String value);
    }

    default void a(AnrAnalyzeResult result) {
    }

    default void b(AnrAnalyzeResult result) {
    }

    default void c(AnrAnalyzeResult result) {
    }

    default void d(String s1, String s2, float f1, float f2, AnrAnalyzeResult result) {
    }

    default void e(String s1, String s2, float f1, float f2, AnrAnalyzeResult result) {
    }

    default void f(String s1, String s2, String s3, float f1, float f2, AnrAnalyzeResult result) {
    }

    default void g(float f1, float f2, float f3, float f4, float f5, AnrAnalyzeResult result) {
    }

    default void h(float f1, float f2, float f3, float f4, float f5, AnrAnalyzeResult result) {
    }

    default void i(float f1, float f2, float f3, AnrAnalyzeResult result) {
    }

    default void j(int i1, int i2, Message message, AnrAnalyzeResult result) {
    }

    default void k(String text, AnrAnalyzeResult result) {
    }

    default void l(String path, AnrAnalyzeResult result) {
    }

    default void m(String s1, String s2, String s3, JSONArray array, int i1, int i2, AnrAnalyzeResult result) {
    }
}
