/*
 * Observer that drops completion and errors; each value is cast to Boolean and then discarded.
 */
package vault.listeners;

import io.reactivex.observers.DisposableObserver;

public final class EmptyObserver extends DisposableObserver<Object> {
   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void onNext(Object value) {
      Boolean result = (Boolean) value;
   }
}
