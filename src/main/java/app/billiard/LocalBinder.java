/*
 * Binder handing a service to in-process clients through a weak reference; getTarget yields null
 * once the service is garbage-collected.
 */
package app.billiard;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class LocalBinder<S> extends Binder{
	

    private WeakReference target;
    private String binderName = "LocalBinder";

   public LocalBinder(final S service) {
       target = new WeakReference(service);
   }

   public S getTarget() {
       return (S)target.get();
   }
   
 
}
