/*
 * Defines a payment session that is started, may throw ResourceException, and receives a result
 * string.
 */
package com.bytedance.flutter.vessel_extra.pay;

import unnamed.ResourceException;

public abstract interface SSPaySession
{
  public abstract void notifyResult(String result);

  public abstract void start() throws ResourceException;
}
