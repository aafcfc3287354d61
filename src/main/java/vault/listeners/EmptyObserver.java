package vault.listeners;

/**
 * Ignores every event. A value that is not a Boolean throws ClassCastException.
 */
public final class EmptyObserver extends dc.a_2 {
   @Override
   public void a() {
   }

   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void c(Object value) {
      Boolean result = (Boolean) value;
   }
}
