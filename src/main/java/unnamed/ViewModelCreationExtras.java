/*
 * Supplies CreationExtras for a ViewModel owner: the shared empty instance, whatever owner is
 * passed.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelCreationExtras {
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
