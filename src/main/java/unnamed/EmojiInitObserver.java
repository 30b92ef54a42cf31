/*
 * After the first onResume it receives, this observer posts a main-thread task for 500 ms later
 * that loads EmojiCompat if it is configured. It then unregisters itself.
 */
package unnamed;

import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
   public final Lifecycle lifecycle;

   public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onResume(LifecycleOwner lifecycleOwner) {
      // The isConfigured check keeps EmojiCompat.get() from being called before setup.
      HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> { if (EmojiCompat.isConfigured()) EmojiCompat.get().load(); }, 500L);
      this.lifecycle.removeObserver(this);
   }
}
