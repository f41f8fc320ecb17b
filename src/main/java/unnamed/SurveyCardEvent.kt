package unnamed

import com.bytedance.common.bean.base.Unique

/**
 * Posted when the user closes a survey card: the feeds take the card out of their lists.
 */
class SurveyCardEvent(val card: Unique)
