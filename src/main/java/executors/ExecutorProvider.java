/*
 * Supplies an ExecutorScheduler for one of four executor qualifiers, chosen by the kind given to
 * the constructor. The four shared constants cover kinds 0 to 3. create() forwards every kind to
 * createExecutor(), which builds a Qualified key from the qualifier class and Executor.class,
 * passes it to c.b, runs the result through Preconditions.checkNotNullExpressionValue, casts it to
 * Executor and wraps it.
 */
package executors;

import app.bugreport.DeveloperMail;

import checks.Preconditions;

import java.util.concurrent.Executor;

import scheduling.ExecutorScheduler;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

import components.ComponentFactory;
import components.Qualified;

public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(0);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(2);
    public static final ExecutorProvider UI_THREAD = new ExecutorProvider(3);
    /**
     * Selects the qualifier in createExecutor and is fixed at construction.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    public final ExecutorScheduler createExecutor(DeveloperMail c){
        // Kind 0 is blocking, 1 is lightweight and 2 is background. Kind 3 and any other value
        // fall to the default branch and get the UI-thread qualifier, so new ExecutorProvider(7)
        // behaves like UI_THREAD.
        switch (kind) {
            default: {
                Object object = c.b(new Qualified(UiThreadQualifier.class, Executor.class));
                Preconditions.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorScheduler(executor);
            }
            case 2: {
                Object object = c.b(new Qualified(BackgroundQualifier.class, Executor.class));
                Preconditions.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorScheduler(executor);
            }
            case 1: {
                Object object = c.b(new Qualified(LightweightQualifier.class, Executor.class));
                Preconditions.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorScheduler(executor);
            }
            case 0:{
                Object object = c.b(new Qualified(BlockingQualifier.class, Executor.class));
                Preconditions.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorScheduler(executor);
            }
        }
    }

    @Override
    public final Object create(DeveloperMail c) {
        // Every branch makes the same call, so this switch adds no per-kind behaviour; the kind
        // only matters inside createExecutor.
        switch (kind) {
            case 0:
                return createExecutor(c);
            case 1:
                return createExecutor(c);
            case 2:
                return createExecutor(c);
            default:
                return createExecutor(c);
        }
    }
}
