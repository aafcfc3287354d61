/*
 * A mutable Password field sits beside the shared repository. Nothing here loads it, so callers
 * assign it after their own query.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.Password;
import repository.LocalRepository;

/**
 * Holds the PIN repository and the saved PIN for the calculator lock.
 */
public class PasswordViewModel extends ViewModel {
    public final LocalRepository repository = LocalRepository.getInstance();

    /**
     * The saved PIN once loaded; null until then or when none is saved.
     */
    public Password password;
}
