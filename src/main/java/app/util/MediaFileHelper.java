/*
 * Groups file and media helpers for the vault: it resolves picked URIs to file paths, reads and
 * writes small ".txt" side files under VaultConstants folders, deletes folder trees, guesses MIME
 * types, and opens or shares files through a FileProvider. Most methods are static. An instance
 * carries only a Context for media-scanner broadcasts and the progress counter that the copy tasks
 * increment. createMoveTask resets that counter and wraps a HideFilesTask in an Observable, whose
 * subscribe does the copying on the subscribing thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import android.util.Pair;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MediaFileHelper {
   public final Context context;
   /**
    * Count of files processed so far, read and bumped directly by the tasks after every file and
    * emitted as the first value of their progress pair. It is a plain int with no locking.
    */
   public int progress;

   public MediaFileHelper(Context context) {
      this.context = context;
      this.progress = 0;
   }

   public static File createImageFile(Context context) throws IOException {
      // The current time as yyyyMMdd_HHmmss goes after "JPEG_". createTempFile adds digits after
      // the prefix, so files made in the same second still differ, and it creates the empty file.
      String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
      String imageFileName = "JPEG_" + timeStamp + "_";
      // If external storage is unavailable, this is null and createTempFile then uses the system
      // temp directory.
      File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      File image = File.createTempFile(
              imageFileName,  /* prefix */
              ".jpg",         /* suffix */
              storageDir      /* directory */
      );

      return image;
   }

   // Resolves a content, document or file uri to a path on the device
   public static String getPath(FragmentActivity activity, Uri uri) {
      // Document URIs are split by provider authority, while plain content and file URIs take the
      // else branch. Any case not matched falls through to null.
      boolean isDocument = DocumentsContract.isDocumentUri(activity, uri);
      Uri contentUri = null;
      if (isDocument) {
         if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Ids look like "primary:DCIM/a.jpg", which gives <external root>/DCIM/a.jpg. Ids of
            // other volumes do not match "primary" and end in null.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(split[0])) {
               return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
         } else {
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
               // The id is parsed as a long and appended to the public downloads URI. A
               // non-numeric id makes Long.valueOf throw NumberFormatException to the caller.
               String id = DocumentsContract.getDocumentId(uri);
               return getDataColumn(activity,
                       ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)),
                       null, null);
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
               // Media ids are "type:rowId". For example, "image:57" queries the images table with
               // _id=57.
               String[] split = DocumentsContract.getDocumentId(uri).split(":");
               String type = split[0];
               if ("image".equals(type)) {
                  contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               } else if ("video".equals(type)) {
                  contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               } else if ("audio".equals(type)) {
                  contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
               } else {
                  // Other ids, such as "document:42" for a picked document, name a row of the files table.
                  contentUri = MediaStore.Files.getContentUri("external");
               }
               return getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
            }
         }
      } else {
         if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
               // For this authority, the last path segment is returned as the path without any
               // query.
               return uri.getLastPathSegment();
            }
            return getDataColumn(activity, uri, null, null);
         }
         if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
         }
      }
      return null;
   }

   public static String getVideoDuration(Context context, File file) {
      // Returns "0" when the file is null or missing, and on any failure.
      if (file != null && file.exists()) {
         // Vault files are not in MediaStore, so the length is read from the file on every API
         // level.
         try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.fromFile(file));
            // extractMetadata returns null when the file lacks the key, so null can reach the
            // caller besides "0".
            String time = retriever.extractMetadata(9);
            retriever.release();
            return time;
         } catch (Exception e) {
            return "0";
         }
      } else {
         return "0";
      }
   }


   /**
    * Writes content to coverDir/<f_path>.txt. Unlike the path records, an existing file is
    * truncated and rewritten. If coverDir is missing, createNewFile throws and the IOException is
    * only printed.
    */
   public static void writeCoverText(String f_path, String content) {
      String fileName = f_path + ".txt";

      try
      {
         File gpxfile = new File(VaultConstants.coverDir, fileName);
         if (!gpxfile.exists()) {
            gpxfile.createNewFile();
         }
         FileOutputStream fos = new FileOutputStream(gpxfile);
         OutputStreamWriter osw = new OutputStreamWriter(fos);
         osw.write(content);
         osw.close();
      }   catch (IOException e) {
         e.printStackTrace();
      }
   }


   /**
    * Reads the record HideFilesTask wrote, e.g. "photo.jpg" reads oldPathDir/photo.jpg.txt,
    * joining lines with no separator. A missing or unreadable record gives "" rather than null.
    */
   public static String readOldPath(String file_name) {
      String fileName = file_name + ".txt";
      File file = new File(VaultConstants.oldPathDir, fileName);
      StringBuilder text = new StringBuilder();

      try {
         BufferedReader br = new BufferedReader(new FileReader(file));

         String line;
         while((line = br.readLine()) != null) {
            text.append(line);
         }

         br.close();
         return text.toString().replaceAll("\n", "");
      } catch (IOException e) {
         return "";
      }
   }

   /**
    * Counterpart of writeCoverText: it uses the same ".txt" naming in coverDir, joins lines the
    * same way, and returns "" when the file cannot be read.
    */
   public static String readCoverText(String file_name) {
      String fileName = file_name + ".txt";
      File file = new File(VaultConstants.coverDir, fileName);
      StringBuilder text = new StringBuilder();

      try {
         BufferedReader br = new BufferedReader(new FileReader(file));

         String line;
         while((line = br.readLine()) != null) {
            text.append(line);
         }

         br.close();
         return text.toString().replaceAll("\n", "");
      } catch (IOException e) {
         return "";
      }
   }


   /**
    * Queries only the _data column and returns its value from the first row, or null when there is
    * no cursor or no row. The finally block closes the cursor on both paths, including the early
    * return.
    */
   public static String getDataColumn(FragmentActivity activity, Uri uri, String selection, String[] selectionArgs) {
      Cursor cursor = null;
      String column = "_data";
      String[] projection = new String[]{"_data"};

      String result;
      try {
         cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
         if (cursor != null && cursor.moveToFirst()) {
            // Throws IllegalArgumentException if the provider's result has no _data column.
            int columnIndex = cursor.getColumnIndexOrThrow(column);
            result = cursor.getString(columnIndex);
            return result;
         }

         result = null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }

      return result;
   }

   /**
    * Deletes children depth first and stops at the first one that cannot be deleted, returning
    * false and leaving the rest in place. A plain file skips the loop, and a missing path gives
    * false from delete.
    */
   public static boolean deleteRecursively(File dir) {
      if (dir.isDirectory()) {
         String[] children = dir.list();
         // list returns null on an I/O error, which turns into a NullPointerException here.
         Objects.requireNonNull(children);

         for (String child : children) {
            boolean success = deleteRecursively(new File(dir, child));
            if (!success) {
               return false;
            }
         }
      }

      return dir.delete();
   }

   public static String getMimeType(String url) {
      String type = null;
      // Encoded first: getFileExtensionFromUrl returns "" for names with spaces or non-ASCII letters.
      String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(url, "/"));
      // An unknown extension yields null from getMimeTypeFromExtension, and that null is returned.
      if (extension != null) {
         type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      }

      return type;
   }

   public final void scanMediaFile(String path) {
      // Sends a scan request for a file URI of the path, so the media index can add, update or
      // drop the entry whether or not the file still exists.
      Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
      Uri uri = Uri.fromFile(new File(path));
      scanIntent.setData(uri);
      this.context.sendBroadcast(scanIntent);
   }

   public static String getResourceUri(int id) {
      Uri uri = Uri.parse("android.resource://" + App.getInstance().getPackageName() + "/" + id);
      return uri.toString();
   }

   public final Observable<Pair<Integer, Integer>> createMoveTask(List files, File targetDir) {
      // Reset here and not in subscribe, so a second subscription to the returned Observable
      // counts on from where the first stopped.
      this.progress = 0;
      HideFilesTask task = new HideFilesTask(this, files, targetDir);
      return Observable.create(task);
   }

   public static void openFile(Context context, File url1) throws IOException {
      // The authority is the package name plus ".provider". getUriForFile throws
      // IllegalArgumentException for a file outside the provider's configured paths.
      Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", url1);
      Intent intent = new Intent("android.intent.action.VIEW");
      String url = url1.toString();
      String mime;
      if (url.endsWith(".doc") || url.endsWith(".docx")) {
         mime = "application/msword";
      } else if (url.endsWith(".pdf")) {
         mime = "application/pdf";
      } else if (url.endsWith(".ppt") || url.endsWith(".pptx")) {
         mime = "application/vnd.ms-powerpoint";
      } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
         mime = "application/vnd.ms-excel";
      } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
         mime = "application/zip";
      } else if (url.endsWith(".rtf")) {
         mime = "application/rtf";
      } else if (url.endsWith(".wav") || url.endsWith(".mp3")) {
         mime = "audio/x-wav";
      } else if (url.endsWith(".gif")) {
         mime = "image/gif";
      } else if (url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png")) {
         mime = "image/jpeg";
      } else if (url.endsWith(".txt")) {
         mime = "text/plain";
      } else if (url.endsWith(".3gp") || url.endsWith(".mpg") || url.endsWith(".mpeg") || url.endsWith(".mpe") || url.endsWith(".mp4") || url.endsWith(".avi")) {
         mime = "video/*";
      } else {
         mime = "*/*";
      }

      intent.setDataAndType(uri, mime);
      intent.addFlags(1);
      // startActivity throws ActivityNotFoundException when no installed app handles the intent.
      context.startActivity(intent);
   }

   /**
    * Repeats openFile's suffix-to-MIME mapping, so both lists must change together for viewing and
    * sharing to report the same type.
    */
   public static void shareFile(FragmentActivity activity, File url1) {
      Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", url1);
      String url = url1.toString();
      String mime;
      if (url.endsWith(".doc") || url.endsWith(".docx")) {
         mime = "application/msword";
      } else if (url.endsWith(".pdf")) {
         mime = "application/pdf";
      } else if (url.endsWith(".ppt") || url.endsWith(".pptx")) {
         mime = "application/vnd.ms-powerpoint";
      } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
         mime = "application/vnd.ms-excel";
      } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
         mime = "application/zip";
      } else if (url.endsWith(".rtf")) {
         mime = "application/rtf";
      } else if (url.endsWith(".wav") || url.endsWith(".mp3")) {
         mime = "audio/x-wav";
      } else if (url.endsWith(".gif")) {
         mime = "image/gif";
      } else if (url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png")) {
         mime = "image/jpeg";
      } else if (url.endsWith(".txt")) {
         mime = "text/plain";
      } else if (url.endsWith(".3gp") || url.endsWith(".mpg") || url.endsWith(".mpeg") || url.endsWith(".mpe") || url.endsWith(".mp4") || url.endsWith(".avi")) {
         mime = "video/*";
      } else {
         mime = "*/*";
      }

      String subject = activity.getResources().getString(R.string.share);
      // The chooser title comes from the share string resource, and the shared stream is the
      // FileProvider URI rather than a file path.
      new ShareCompat.IntentBuilder(activity).setType(mime).setStream(uri).setChooserTitle(subject).startChooser();
   }

}
