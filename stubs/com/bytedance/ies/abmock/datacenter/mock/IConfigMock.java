// Stand-in for the A/B mock SDK's config mock (the debug panel's overrides); no members are called.
package com.bytedance.ies.abmock.datacenter.mock;

public interface IConfigMock {
}
