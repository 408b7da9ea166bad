/*
 * Restricted-suspension coroutine for lambdas with a fixed arity returned by e(); toString renders
 * through gd.q_2.a while the inherited x is null and otherwise defers to the superclass.
 */
package app.coroutine;

public abstract class RestrictedLambda extends RestrictedCoroutine implements gd.f_2 {
  public final int arity;

  public RestrictedLambda(zc.e_2 completion) {
    super(completion);
    // The arity is always 2, whatever completion is passed.
    this.arity = 2;
  }

  @Override
  public final int e() {
    return this.arity;
  }

  @Override
  public final String toString() {
    String rendered;
    if (this.x == null) {
      gd.p_2.a.getClass();
      String renderLambdaToString = gd.q_2.a(this);
      ta.a_2.i(renderLambdaToString, "renderLambdaToString(this)");
      rendered = renderLambdaToString;
    } else {
      rendered = super.toString();
    }
    return rendered;
  }
}
