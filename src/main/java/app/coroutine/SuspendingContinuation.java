/*
 * Continuation base that holds a coroutine context and the continuation produced by intercepting
 * it. The one-argument constructor copies the context from the completion, or uses null when there
 * is none; getContext passes the value to ta.a_2.g before returning it. m() finishes with the
 * intercepted continuation: it waits out a marker state in the dispatched continuation, calls n()
 * on any pd.g_2 state it finds there, and then sets intercepted to bd.b_2.x.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendingContinuation extends bd.a_2 {
  public final zc.j_2 context;
  public transient zc.e_2 intercepted;

  public SuspendingContinuation(zc.e_2 completion) {
    this(completion, completion != null ? completion.getContext() : null);
  }

  public SuspendingContinuation(zc.e_2 completion, zc.j_2 context) {
    super(completion);
    this.context = context;
  }

  @Override
  public zc.j_2 getContext() {
    zc.j_2 context = this.context;
    ta.a_2.g(context);
    return context;
  }

  @Override
  public void m() {
    zc.e_2 intercepted = this.intercepted;
    // No cleanup is needed when nothing was intercepted or the continuation intercepted itself,
    // but the field is still reset below in both cases.
    if (intercepted != null && intercepted != this) {
      zc.h_2 element = getContext().k(zc.f_2.x);
      ta.a_2.g(element);
      zc.g_2 interceptor = (zc.g_2) element;
      // This assumes the intercepted continuation is a ud.g_2; any other type fails with
      // ClassCastException.
      ud.g_2 dispatched = (ud.g_2) intercepted;
      AtomicReferenceFieldUpdater updater;
      // Spin until the dispatched continuation's state no longer holds the marker value.
      do {
        updater = ud.g_2.E;
      } while (updater.get(dispatched) == ud.a_2.d);
      Object state = updater.get(dispatched);
      pd.g_2 cancellable;
      if (state instanceof pd.g_2) {
        cancellable = (pd.g_2) state;
      } else {
        cancellable = null;
      }
      if (cancellable != null) {
        cancellable.n();
      }
    }
    this.intercepted = bd.b_2.x;
  }
}
