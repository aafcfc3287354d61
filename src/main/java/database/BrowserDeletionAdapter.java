package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.SearchEngine;
import n1.b_2;

public final class BrowserDeletionAdapter extends b_2<SearchEngine> {
    public BrowserDeletionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches on base_url only; DeleteBrowserTask binds the url at position 1.
        return "DELETE FROM `browser` WHERE `base_url` = ?";
    }
}
