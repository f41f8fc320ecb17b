/*
 * Holds jsbridge TimeLineEvents split into start, middle and end groups. The constructor stores
 * the given list references directly, and the fields remain public and reassignable.
 */
package unnamed;

import com.bytedance.ies.web.jsbridge2.TimeLineEvent;

import java.util.List;

public class TimeLineEventGroups
{
  public List<TimeLineEvent> startEvents;
  public List<TimeLineEvent> middleEvents;
  public List<TimeLineEvent> endEvents;
  
  public TimeLineEventGroups(List<TimeLineEvent> paramList1, List<TimeLineEvent> paramList2, List<TimeLineEvent> paramList3)
  {
    this.startEvents = paramList1;
    this.middleEvents = paramList2;
    this.endEvents = paramList3;
  }
}
