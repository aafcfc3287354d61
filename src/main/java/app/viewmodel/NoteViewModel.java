/*
 * The single LocalRepository instance is kept so that every screen using this model reaches notes
 * through one object.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import repository.LocalRepository;

/**
 * Shared by the note list and the note editor; both reach the notes table through repository.
 */
public class NoteViewModel extends ViewModel {
    public final LocalRepository repository = LocalRepository.getInstance();
}
