// Stand-in for the MVP base library's MVPView: the marker type that presenters attach views by.
package com.bytedance.ies.mvp;

public interface MVPView {
}
