package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json比较相关的工具类
 */
public final class JsonUtils {
    /**
     * 将src中有而dst中没有的属性都copy到dst中
     *
     * @param dst 目标
     * @param src 原始数据
     */
    public static void mergeMissing(JSONObject dst, JSONObject src) {
        // Keys already in dst are kept, including those mapped to JSONObject.NULL. An exception
        // stops the loop silently, so the merge can be partial.
        @SuppressWarnings("rawtypes") Iterator iter = src.keys();
        try {
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (!dst.has(key)) {
                    Object value = src.opt(key);
                    dst.put(key, value);
                }
            }
        } catch (Throwable ignore) {
        }

    }

    /**
     * 判断JSONArray的值是否为空
     *
     * @param value JSONArray数组
     * @return boolean
     */
    public static boolean isEmptyArray(JSONArray value) {
        return value == null || value.length() == 0;
    }


    /**
     * 判断JSONObject的值是否为空
     *
     * @param object JSONObject
     * @return boolean
     */
    public static boolean isEmptyObject(JSONObject object) {
        return object == null || object.length() == 0;
    }


    /**
     * 判断JSONObject中key对应的JSONArray是否为空
     *
     * @param object JSONObject
     * @param key    数组的key
     * @return boolean
     */
    public static boolean isEmptyArrayAt(JSONObject object, String key) {
        if (isEmptyObject(object)) {
            return true;
        }
        JSONArray array = object.optJSONArray(key);
        return isEmptyArray(array);
    }

    /**
     * 判断property满足的情况下，JSON对象是否相等
     *
     * @param properties 需要比较的propertiys
     * @param data      比较的原始我数
     * @return 是否相同
     */
    public static boolean jsonEquals(JSONObject properties, JSONObject data) {
        // Equal sizes plus every data key being found in properties means both objects hold the
        // same key set. A one-way loop is enough. A null argument throws here.
        if (properties.length() != data.length()) {
            return false;
        }

        @SuppressWarnings("rawtypes") Iterator iter = data.keys();
        try {
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (!properties.has(key) || !objectEquals(properties.opt(key), data.opt(key))) {
                    return false;
                }
            }
        } catch (Throwable ignore) {

        }
        return true;
    }

    /**
     * 比较对象的内容是否相同
     *
     * @param left  左边的对象
     * @param right 右边的对象
     * @return true标示相同
     */
    public static boolean objectEquals(Object left, Object right) {
        // Two nulls are equal. A single null is not.
        if (left == right) {
            return true;
        }

        return left != null && left.equals(right);
    }

    /**
     * 从JsonArray中取头尾元素
     * @param head     头部元素个数
     * @param tail     尾部元素个数
     * @param elements 原数组
     * @return 元素不多于head + tail时返回原数组，否则返回新数组
     */
    public static JSONArray takeHeadAndTail(int head, int tail, JSONArray elements) {
        // Example: head=2, tail=3, len=10 gives indices 0,1 then 7,8,9. When len is at most
        // head+tail, the same instance is returned, not a copy.
        int len = elements.length();
        if (len <= (head + tail)) {
            return elements;
        }

        JSONArray newElements = new JSONArray();
        for (int i = 0; i < head; i++) {
            newElements.put(elements.opt(i));
        }

        int start = head + tail;
        for (int i = head; i < start; ++i) {
            // For i from head to head+tail-1, this walks the last tail elements in order.
            newElements.put(elements.opt(elements.length() - (start - i)));
        }
        return newElements;
    }
}
