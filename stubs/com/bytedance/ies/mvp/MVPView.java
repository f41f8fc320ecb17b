// Stand-in for the maker's MVP library (com.bytedance.ies.mvp): the view side that a presenter
// is attached to.
package com.bytedance.ies.mvp;

public interface MVPView {
}
