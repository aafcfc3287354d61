/*
 * Starts the camera app to take a photo into a new vault image file. It runs as a Callable whose
 * result is always null.
 */
package vault.listeners;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import app.util.MediaFileHelper;

public final class CaptureImageCallable implements Callable {
   public final DetailVaultFragment fragment;

   public CaptureImageCallable(DetailVaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object call() {
      DetailVaultFragment fragment = this.fragment;
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // Without an activity that can handle the capture intent, nothing is created or launched.
      if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
         File photoFile = null;

         try {
            photoFile = MediaFileHelper.createImageFile(fragment.requireContext());
            // The path is recorded on the fragment before the camera starts.
            fragment.currentFilePath = photoFile.getAbsolutePath();
         } catch (IOException e) {
         }

         // If createImageFile threw IOException, photoFile stays null and the camera is not
         // launched.
         if (photoFile != null) {
            // The "output" extra carries a FileProvider content URI built with authority
            // packageName + ".provider", so a provider with that authority must be declared.
            intent.putExtra("output", FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", photoFile));
            ((MainActivity)fragment.requireActivity()).skipCalculatorLock = true;
            // Request code 1 marks this result when it returns to the fragment.
            fragment.startActivityForResult(intent, 1);
         }
      }

      return null;
   }
}
