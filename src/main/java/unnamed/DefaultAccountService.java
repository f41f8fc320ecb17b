package unnamed;

import com.bytedance.android.pipopay.api.IAccountService;

/**
 * The pay SDK's account service when the host gives none.
 * No caller calls a member of it yet.
 */
public class DefaultAccountService implements IAccountService {
}
