package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * API options for an {@link Api} object that presents no options.
 */
public final class EmptyApiOptions implements Api.ApiOptions.Optional {
}
