/*
 * Describes one file in a listing and maps its MIME type, or for Word and PowerPoint its file
 * name, to an icon resource and to image or video checks.
 */
package app.model;

import com.midaza.privatephotovault.R;

public final class FileItem
{
    public String fileName;
    public Integer iconResId;
    public String filePath;
    public long dateModified;
    public long size;
    public String mimeType;
    public String thumbPath;

    public FileItem()
    {
        // default icon resource id
        this.iconResId = R.drawable.ic_file_default;
        this.mimeType = "";
    }

    /**
     * Checks run in a fixed order and the first match wins, so a MIME type containing both "audio"
     * and "zip" gets the audio icon; anything unmatched gets the generic file icon.
     */
    public int getIconResource()
    {
        if (this.mimeType != null && this.mimeType.contains("audio"))
            return R.drawable.ic_mp3_new;
        if (this.mimeType != null && this.mimeType.contains("pdf"))
            return R.drawable.ic_pdf;
        if (this.mimeType != null && this.mimeType.contains("zip"))
            return R.drawable.ic_zip;
        // Because && binds tighter than ||, the file name is consulted only when mimeType is null;
        // the constructor sets mimeType to an empty string, so that happens only if a caller
        // assigns null.
        if (this.mimeType == null && (this.fileName.endsWith(".doc") || this.fileName.endsWith(".docx")) || this.mimeType != null && this.mimeType.contains("msword"))
            return R.drawable.ic_word;
        if (this.mimeType != null && this.mimeType.contains("-excel") || this.mimeType != null && this.mimeType.contains("spreadsheetml"))
            return R.drawable.ic_excel;
        if (this.mimeType == null && (this.fileName.contains("ppt") || this.fileName.contains("pptx")) || this.mimeType != null && this.mimeType.contains("-powerpoint"))
            return R.drawable.ic_ppt;
        return this.mimeType != null && this.mimeType.contains("plain") ? R.drawable.ic_txt : R.drawable.ic_file_new;
    }

    public boolean isImage()
    {
        return this.mimeType != null && this.mimeType.contains("image");
    }

    public boolean isVideo()
    {
        return this.mimeType != null && this.mimeType.contains("video");
    }
}
