// Stand-in for the Gecko SDK's answer of its server: a status (0 with data, 2000 for no update)
// and the data.
package com.bytedance.geckox.model;

public class Response<T> {
    public int status;
    public T data;
}
