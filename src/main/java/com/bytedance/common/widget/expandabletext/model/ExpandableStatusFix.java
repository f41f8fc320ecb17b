/*
 * Declares reading and writing a PanelStatus value on an implementing object.
 */
package com.bytedance.common.widget.expandabletext.model;

import unnamed.PanelStatus;

public abstract interface ExpandableStatusFix
{
  public abstract PanelStatus getStatus();
  
  public abstract void setStatus(PanelStatus status);
}
