/*
 * Registers two service providers into a registry that it is given, and answers service lookups.
 * initServices must run first, because register writes through the stored registry, and that field
 * is null until then. ServiceProviderSetup supplies a fresh instance of this class to the builder
 * it receives.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.room.IStickerViewService;
import com.bytedance.android.livesdk.pluggableinterface.IObservableService;
import com.bytedance.android.livesdk.service.IFlavorImplProvider;
import com.bytedance.android.livesdk.service.LiveImplProvider;

public class LiveServiceProvider implements IFlavorImplProvider {

	public LiveImplProvider.Registry implRegistry;

	public void initServices(final LiveImplProvider.Registry implRegistry) {
		// Stored before the register calls below, since register reads this field.
		this.implRegistry = implRegistry;
		register(IStickerViewService.class, new StickerViewServiceImpl.StickerViewProvider());
		register(IObservableService.class, new ObservableFactories.ObservableFactory());

	}

	@Nullable
	@Override
	public <T> T provide(Class<T> tClass) {
		// Lookups go through the static LiveImplProvider.findImpl rather than the stored registry,
		// and may return null.
		return LiveImplProvider.findImpl(tClass);
	}

	@Override
	public <T> void register(final Class<T> key, final LiveImplProvider.Provider<T> provider) {
		implRegistry.register(key, provider);
	}

	public static final class ServiceProviderSetup implements LiveImplProvider.Provider<IFlavorImplProvider> {
		@NonNull
		@Override
		public LiveImplProvider.Provider.Builder<IFlavorImplProvider> setup(LiveImplProvider.Provider.Builder<IFlavorImplProvider> builder) {
			builder.setInstance(new LiveServiceProvider());
			builder.build();
			return builder;
		}
	}
}
