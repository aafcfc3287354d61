/*
 * Click listener for the three-star choice; it ignores the clicked view and hands the fragment's
 * activity and two localized strings to FeedbackSender.sendEmail.
 */
package vault.listeners;

import android.view.View;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.VaultFragment;

import feedback.FeedbackSender;

/**
 * Behaves exactly like OneStarFeedbackClickListener: it sends feedback with the email_feedback and
 * feed_back strings.
 */
public final class ThreeStarFeedbackClickListener implements View.OnClickListener {
   public final VaultFragment fragment;

   public ThreeStarFeedbackClickListener(VaultFragment vaultFragment) {
      this.fragment = vaultFragment;
   }

   @Override
   public final void onClick(View view) {
      // Both lookups need the fragment attached to an activity at click time, otherwise
      // IllegalStateException is thrown.
      FeedbackSender.sendEmail(this.fragment.requireActivity(), this.fragment.getString(R.string.email_feedback), this.fragment.getString(R.string.feed_back));
   }
}
