/*
 * Base for coroutines whose context is always the empty context zc.k_2.x, whatever completion they
 * were given.
 */
package app.coroutine;

public abstract class RestrictedCoroutine extends bd.a_2 {
  public RestrictedCoroutine(zc.e_2 completion) {
    super(completion);
    // A null completion is accepted; any other completion must carry exactly the zc.k_2.x
    // instance, since this is an identity check.
    if (completion != null && completion.getContext() != zc.k_2.x) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }
  }

  @Override
  public final zc.j_2 getContext() {
    return zc.k_2.x;
  }
}
