// Stand-in for the UG cloud SDK's cloud instance type (no member is called).
package com.bytedance.ug.cloud;

public interface ICloud {
}
