// Stand-in for the push SDK's Keep: marks classes that must keep their names.
package com.bytedance.push;

public interface Keep {
}
