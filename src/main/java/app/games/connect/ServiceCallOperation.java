/*
 * Covers three remote actions, picked by mode. execute() maps an outer mode of 0, 2 or anything
 * else to an inner copy with mode 3, 1 or 4 and feature id 6696, 6697 or 6729. accept() then runs
 * on that inner copy. Modes 1 and 3 send the name, count, window token and window bundle as
 * transactions 7003 and 5025. Every other mode adds the count to a per-name counter in the
 * client's event buffer and schedules a delayed flush. Both constructors take the mode last and
 * differ only in whether count or name comes first.
 */
package app.games.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.t0_2;

import api.ApiClient;
import base.LazyRef;
import calls.RemoteCall;
import calls.TaskRequestBuilder;
import errors.FailureNotifier;
import games.CallbackWrapper;
import games.EventBuffer;
import games.GamesClientProvider;
import games.ServiceProxy;
import games.WindowInfoHolder;
import runnables.FlushRunnable;
import tasks.GameTask;
import tasks.TaskSource;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallOperation implements ClientOperation, RemoteCall {
    /**
     * Chooses the branch in both execute() and accept(); inner modes set by execute() are 1, 3 and
     * 4.
     */
    public final int mode;
    public final int count;
    public final String name;

    /**
     * Count comes first, name second; overload resolution on (int, String) versus (String, int)
     * picks between the two constructors.
     */
    public ServiceCallOperation(int i, String str, int i2) {
        this.mode = i2;
        this.count = i;
        this.name = str;
    }

    @Override
    public final void accept(Object o, Object o1) {
        int mode = this.mode;
        switch (mode) {
            case 1:
                {
                    String str = this.name;
                    int i = this.count;
                    GamesClientProvider client = (GamesClientProvider) o;
                    TaskSource taskSource = (TaskSource) o1;
                    WindowInfoHolder windowInfo = client.windowInfo;
                    // A null task source is allowed here and gives a null callback, which is still
                    // written into the parcel.
                    CallbackWrapper callback = taskSource != null ? new CallbackWrapper(2, taskSource) : null;
                    try {
                        ma_2 service = (ServiceProxy) client.getService();
                        t0_2 info = windowInfo.info;
                        // Window token and bundle are read from the client's window info when the
                        // call is sent, not when the operation is built.
                        IBinder windowToken = (IBinder) info.g;
                        Bundle bundle = info.a();
                        Parcel parcel = service.j1();
                        ParcelHelper.writeInterface(parcel, callback);
                        parcel.writeString(str);
                        parcel.writeInt(i);
                        parcel.writeStrongBinder(windowToken);
                        ParcelHelper.writeParcelable(parcel, bundle);
                        service.l4(parcel, 7003);
                    } catch (SecurityException unused) {
                        FailureNotifier.notifyFailure(taskSource);
                    }
                    return;
                }
            // Same parcel layout as mode 1; only the transaction code differs, 5025 instead of
            // 7003.
            case 3:
                {
                    String str = this.name;
                    int i = this.count;
                    GamesClientProvider client = (GamesClientProvider) o;
                    TaskSource taskSource = (TaskSource) o1;
                    WindowInfoHolder windowInfo = client.windowInfo;
                    CallbackWrapper callback = taskSource != null ? new CallbackWrapper(2, taskSource) : null;
                    try {
                        ma_2 service = (ServiceProxy) client.getService();
                        t0_2 info = windowInfo.info;
                        IBinder windowToken = (IBinder) info.g;
                        Bundle bundle = info.a();
                        Parcel parcel = service.j1();
                        ParcelHelper.writeInterface(parcel, callback);
                        parcel.writeString(str);
                        parcel.writeInt(i);
                        parcel.writeStrongBinder(windowToken);
                        ParcelHelper.writeParcelable(parcel, bundle);
                        service.l4(parcel, 5025);
                    } catch (SecurityException unused) {
                        FailureNotifier.notifyFailure(taskSource);
                    }
                    return;
                }
            default:
                {
                    // Buffers the increment locally; the buffer is flushed after a short delay.
                    String str3 = this.name;
                    int i3 = this.count;
                    GamesClientProvider client = (GamesClientProvider) o;
                    // Creates the client's shared EventBuffer lazily; the first successful
                    // compare-and-set publishes its buffer, and a thread that loses drops its own.
                    LazyRef lazyRef = client.eventBufferRef;
                    EventBuffer eventBuffer = (EventBuffer) ((AtomicReference) lazyRef.reference).get();
                    resolved: {
                        if (eventBuffer == null) {
                            eventBuffer = new EventBuffer((GamesClientProvider) lazyRef.source);
                            AtomicReference reference = (AtomicReference) lazyRef.reference;
                            do {
                                if (reference.compareAndSet(null, eventBuffer)) {
                                    break resolved;
                                }
                            } while (reference.get() == null);
                            // Reached only when another thread published first; re-reading makes
                            // every thread use the same buffer.
                            eventBuffer = (EventBuffer) ((AtomicReference) lazyRef.reference).get();
                        }
                    }
                    // Counter updates and the flush flag change under the buffer's lock, so
                    // concurrent increments are not lost and a flush is not scheduled twice.
                    synchronized (eventBuffer.lock) {
                        // An increment posts a flush only when none is pending, 1000 ms later;
                        // within that second, increments of 2 and 3 for one name add up to a
                        // pending count of 5.
                        if (!eventBuffer.flushScheduled) {
                            eventBuffer.flushScheduled = true;
                            eventBuffer.handler.postDelayed(new FlushRunnable(27, eventBuffer), 1000L);
                        }
                        AtomicInteger atomicInteger = (AtomicInteger) eventBuffer.pendingEvents.get(str3);
                        // The first increment for a name creates its counter, which starts at 0.
                        if (atomicInteger == null) {
                            atomicInteger = new AtomicInteger();
                            eventBuffer.pendingEvents.put(str3, atomicInteger);
                        }
                        atomicInteger.addAndGet(i3);
                    }
                    return;
                }
        }
    }

    @Override
    public final GameTask execute(ApiClient client) {
        // All three branches enqueue with mode 1; for example, an outer mode of 2 enqueues a
        // mode-1 copy, and its accept() sends transaction 7003.
        switch (mode) {
            case 0:
                {
                    String str = this.name;
                    int i = this.count;
                    TaskRequestBuilder builder = new TaskRequestBuilder();
                    builder.operation = new ServiceCallOperation(str, i, 3);
                    builder.featureId = 6696;
                    return client.enqueue(1, builder.build());
                }
            case 2:
                {
                    String str3 = this.name;
                    int i3 = this.count;
                    TaskRequestBuilder builder = new TaskRequestBuilder();
                    builder.operation = new ServiceCallOperation(str3, i3, 1);
                    builder.featureId = 6697;
                    return client.enqueue(1, builder.build());
                }
            default:
                {
                    String str2 = this.name;
                    int i2 = this.count;
                    TaskRequestBuilder builder2 = new TaskRequestBuilder();
                    builder2.operation = new ServiceCallOperation(str2, i2, 4);
                    builder2.featureId = 6729;
                    return client.enqueue(1, builder2.build());
                }
        }
    }

    /**
     * Name-first overload used by execute(); the two ints are count, then mode.
     */
    public ServiceCallOperation(String str, int i, int i2) {
        this.mode = i2;
        this.name = str;
        this.count = i;
    }
}
