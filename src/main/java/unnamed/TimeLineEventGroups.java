/*
 * Groups jsbridge TimeLineEvent lists into start, middle and end lists. The constructor stores the
 * given list references as they are, and the public fields let callers read or replace them.
 */
package unnamed;

import com.bytedance.ies.web.jsbridge2.TimeLineEvent;

import java.util.List;

public class TimeLineEventGroups
{
  public List<TimeLineEvent> startEvents;
  public List<TimeLineEvent> middleEvents;
  public List<TimeLineEvent> endEvents;
  
  public TimeLineEventGroups(List<TimeLineEvent> startEvents, List<TimeLineEvent> middleEvents, List<TimeLineEvent> endEvents)
  {
    this.startEvents = startEvents;
    this.middleEvents = middleEvents;
    this.endEvents = endEvents;
  }
}
