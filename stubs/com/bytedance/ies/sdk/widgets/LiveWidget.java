// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): the widget base that
// the live screens use.
package com.bytedance.ies.sdk.widgets;

public class LiveWidget extends Widget {
}
