/*
 * Implements ISenderService and adds no members of its own.
 */
package unnamed;

import com.bytedance.push.interfaze.ISenderService;

public class SenderServiceImpl implements ISenderService {
}
