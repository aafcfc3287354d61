/*
 * Serializable description of a search engine, holding its URL, its title, and an icon resource
 * name and colour that are settled once in the constructor.
 */
package app.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.R;

import java.io.Serializable;
import java.util.Random;

public final class SearchEngine implements Serializable {

    public final String title;
    public final String url;
    public String iconName;

    public int color;

    public SearchEngine(String url, String title, String iconName) {
        this.url = url;
        this.iconName = iconName;

        this.title = title;
        // A caller-supplied icon name is kept as given, with a light grey colour.
        if (iconName != null) this.color = Color.parseColor("#F2F2F2");
        else {
            this.color = Color.parseColor("#F2F2F2");
            // Without an icon name, four known URLs map to bundled drawables by exact string
            // match, so a missing trailing slash or a different host falls through. These branches
            // need App.getInstance() to be available.
            if ("https://www.google.com/".equals(url))
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.ic_dark_browser_google);
            else if ("https://duckduckgo.com/".equals(url))
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_duckduck);
            else if ("https://www.searchencrypt.com/".equals(url))
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_search_encrypt);
            else if ("https://www.qwant.com/".equals(url))
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_qwant);
            else {
                // Unknown URLs keep a null iconName and get an opaque random colour, so two
                // engines built with the same URL usually differ in colour.
                Random random = new Random();
                this.color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            }
        }
    }
}
