/*
 * Query parameters for SKU details, built only through Builder, which requires a SKU type and a
 * SKU list; token is always null in built instances.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
	public String skuType;
	public String token;
	public List<String> skus;

	@NonNull
	public static Builder builder() {
		return new Builder();
	}

	public String getSkuType() {
		return this.skuType;
	}

	/**
	 * Returns the stored list itself, so callers can modify this instance's list.
	 */
	public List<String> getSkus() {
		return this.skus;
	}

	@Nullable
	public final String getToken() {
		return this.token;
	}

	public static class Builder {
		public String skuType;
		public List<String> skus;

		public Builder() {
		}

		public Builder setSkus(@NonNull List<String> skus) {
			// Copies the list, so later changes to the caller's list do not reach the builder; a
			// null list throws NullPointerException.
			this.skus = new ArrayList<>(skus);
			return this;
		}

		@NonNull
		public Builder setSkuType(@NonNull String skuType) {
			this.skuType = skuType;
			return this;
		}

		@NonNull
		public SkuDetailsParams build() {
			// The type is checked before the list, so when both are missing the type error is
			// reported.
			if (this.skuType == null) {
				throw new IllegalArgumentException("SKU type must be set");
			} else if (this.skus == null) {
				throw new IllegalArgumentException("SKUs list must be set");
			} else {
				SkuDetailsParams params = new SkuDetailsParams();
				params.skuType = this.skuType;
				params.token = null;
				// Every build from the same builder shares one list instance until setSkus is
				// called again.
				params.skus = this.skus;
				return params;
			}
		}
	}
}
