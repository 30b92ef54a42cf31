package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The initializer argument is not stored.
 */
public final class EmojiInitObserver implements DefaultLifecycleObserver {
   public final Lifecycle owner;

   public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle owner) {
      this.owner = owner;
   }

   @Override
   public final void onResume(LifecycleOwner lifecycleOwner) {
      // Runs once, on the first resume: posts after 500 ms on the main looper, then unregisters
      // itself.
      Handlers.createHandler(Looper.getMainLooper()).postDelayed(new PostRunnable(), 500L);
      this.owner.removeObserver(this);
   }
}
