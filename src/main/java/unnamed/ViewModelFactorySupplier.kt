/*
 * Supplies the factoryProducer for NotificationFragment, returning a new NotificationViewModel
 * factory on each call.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

object ViewModelFactorySupplier : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return NotificationViewModel.ViewModelFactory()
    }
}
