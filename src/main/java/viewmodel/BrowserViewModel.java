/*
 * Holds browser state for screens that share one instance. browserList is a plain list rather than
 * LiveData, so changes to it notify no one, while browserData notifies observers. The repository
 * is the shared LocalRepository.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.data.SearchEngine;
import repository.LocalRepository;

/**
 * State of the browser screens: the saved shortcuts (browserList), the page shown in the browser
 * (browserData) and the shortcut it was opened with (currentBrowser).
 */
public class BrowserViewModel extends ViewModel {
    public final LocalRepository repository = LocalRepository.getInstance();
    public final ArrayList<SearchEngine> browserList = new ArrayList<>();
    public final MutableLiveData<SearchEngine> browserData = new MutableLiveData<>();
    public SearchEngine currentBrowser;
}
