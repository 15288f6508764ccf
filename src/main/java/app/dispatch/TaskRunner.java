/*
 * Runs one of many unrelated deferred actions, picked by an integer tag, on a single target object
 * that the action casts to the type it needs. Network cases flush and close a sink, tune a shared
 * limit with compare-and-set, and start a transport's reader. UI cases reschedule player polling,
 * fade a scroll thumb, settle a bottom sheet and batch item animations in a fixed order. Tag 16
 * drains a serial executor's queue through drainQueue, which keeps a RUNNING or IDLE state under
 * the queue's lock. Any tag outside 0 to 28 falls to the default branch.
 */
package app.dispatch;

import scheduling.ViewPostTask;

import rpc.RpcStatus;

import rpcinternal.AddressUpdate;
import rpcinternal.ChannelImpl;
import rpcinternal.ChannelTask;
import rpcinternal.ConnectionRequest;
import rpcinternal.DeferredTransportStart;
import rpcinternal.KeepAliveTimer;
import rpcinternal.ListenerNotifier;
import rpcinternal.ManagedTransport;
import rpcinternal.ReadyNotifier;
import rpcinternal.ResolverRefresh;
import rpcinternal.RetryingStream;
import rpcinternal.SubchannelImpl;
import rpcinternal.SubchannelShutdown;
import rpcinternal.SubchannelShutdownTask;
import rpcinternal.Substream;
import rpcinternal.SubstreamTask;

import rpcnet.HttpTransport;

import executor.SerialExecutor;
import executor.WorkerState;

import cleanup.ClearableRefs;

import media.Playback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.flutter.plugin.platform.G_2;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import recycler.ItemAnimations;
import recycler.ItemHolder;
import recycler.MoveEntry;

import popup.HoverListView;

import streamio.SegmentBuffer;

/**
 * Runs one of several small deferred tasks on {@link #target}, chosen by {@link #tag}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run; each value expects a particular type of target, and a mismatched
     * pair fails with a ClassCastException at the cast.
     */
    public final int tag;
    /**
     * Object the selected action works on; run casts it and never checks its type first.
     */
    public final Object target;

    public TaskRunner(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Each case reads its state from the target alone and returns, so one instance can be posted
     * again and behaves the same way each time.
     */
    @Override
    public final void run() {
        int kind = this.tag;
        Object obj = this.target;
        switch (kind) {
            case 0:
                DragHelper dragHelper = (DragHelper) obj;
                dragHelper.setDragState(0);
                return;
            case 1:
                ReadyNotifier readyNotifier = (ReadyNotifier) obj;
                readyNotifier.listener.onReady();
                return;
            case 2:
                ListenerNotifier listenerNotifier = (ListenerNotifier) obj;
                listenerNotifier.target.signalReady();
                return;
            case 3:
                // The old transport is read before both fields are nulled, so the shutdown call
                // still reaches it after the subchannel has forgotten it.
                AddressUpdate addressUpdate = (AddressUpdate) obj;
                SubchannelImpl subchannel = addressUpdate.subchannel;
                ManagedTransport transport = subchannel.shutdownTransport;
                subchannel.shutdownTask = null;
                subchannel.shutdownTransport = null;
                transport.shutdown(RpcStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 4:
                ((ChannelTask) obj).channel.enterIdleMode();
                return;
            case 5:
                ChannelImpl channel = ((ResolverRefresh) obj).channel;
                // Refreshing is skipped until the resolver has started, so an early call does
                // nothing.
                channel.syncContext.checkInContext();
                if (channel.resolverStarted) {
                    channel.nameResolver.refresh();
                    return;
                }
                return;
            case 6:
                SubchannelShutdown subchannelShutdown = (SubchannelShutdown) obj;
                // The shutdown runs as a separate task on the subchannel's synchronization
                // context, not here on the calling thread.
                subchannelShutdown.subchannel.syncContext.execute(new SubchannelShutdownTask(subchannelShutdown.subchannel, ChannelImpl.SHUTDOWN_STATUS, 0));
                return;
            case 7:
                KeepAliveTimer timer = (KeepAliveTimer) obj;
                // The handle is dropped first because this run is that scheduled future firing;
                // the timer fires only while its stopwatch still runs.
                timer.pendingFuture = null;
                if (timer.stopwatch.isRunning()) {
                    timer.fire();
                    return;
                }
                return;
            case 8:
                ((ConnectionRequest) obj).subchannel.requestConnection();
                return;
            case 9:
                RetryingStream retryingStream = (RetryingStream) obj;
                // Once the retrying stream is closed, the ready notification is dropped and not
                // delivered.
                if (!retryingStream.closed) {
                    retryingStream.masterListener.notifyReady();
                    return;
                }
                return;
            case 10:
                SubstreamTask substreamTask = (SubstreamTask) obj;
                RetryingStream ownerStream = substreamTask.owner.stream;
                Substream substream = substreamTask.substream;
                ownerStream.drain(substream);
                return;
            case 11:
                ((DeferredTransportStart) obj).start();
                return;
            case 12:
                // The three steps below sit in separate try blocks, so a failed flush still lets
                // the sink and the socket close, and each failure goes to the transport's handler.
                rpcnet.AsyncWriteSink asyncSink = (rpcnet.AsyncWriteSink) obj;
                HttpTransport exceptionHandler = asyncSink.exceptionHandler;
                // Flush what is still buffered, then close the sink and the socket.
                try {
                    streamio.ByteSink sink = asyncSink.sink;
                    if (sink != null) {
                        SegmentBuffer buffer = asyncSink.buffer;
                        long size = buffer.size;
                        // An empty buffer, for example size 0, skips the write and goes straight
                        // to closing.
                        if (size > 0) {
                            sink.write(size, buffer);
                        }
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                try {
                    streamio.ByteSink openSink = asyncSink.sink;
                    if (openSink != null) {
                        openSink.close();
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                try {
                    Socket socket = asyncSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                    return;
                }
            case 13:
                holders.LongHolder savedValue = (holders.LongHolder) obj;
                long previous = savedValue.value;
                // Doubling saturates: 100 becomes 200, but if 2 * previous overflows to a negative
                // number, Math.max keeps the old value.
                long max = Math.max(2 * previous, previous);
                rpcinternal.SharedBackoff backoff = (rpcinternal.SharedBackoff) savedValue.owner;
                // The warning is logged only if no other thread changed the value after previous
                // was read; a lost race leaves the value alone and logs nothing.
                if (backoff.value.compareAndSet(previous, max)) {
                    backoff.LOG.log(Level.WARNING, "Increased {0} to {1}", new Object[]{backoff.name, max});
                    return;
                }
                return;
            case 14:
                HttpTransport httpTransport = (HttpTransport) obj;
                // The reader task is handed to the executor before the lock is taken, so it can
                // start while pending streams are released.
                httpTransport.executor.execute(httpTransport.readerTask);
                synchronized (httpTransport.lock) {
                    // Lifting the limit and starting pending streams under one lock keeps stream
                    // creation on other threads from seeing one step without the other.
                    httpTransport.maxConcurrentStreams = Integer.MAX_VALUE;
                    httpTransport.startPendingStreams();
                }
                return;
            case 15:
                scheduling.HandlerCallback handlerCallback = (scheduling.HandlerCallback) obj;
                // Only the caller that swaps a non-null reference to null removes the callback, so
                // a second run of this case does nothing.
                if (handlerCallback.callback.reference.getAndSet(null) != null) {
                    handlerCallback.handler.removeCallbacks(handlerCallback.callback);
                    return;
                }
                return;
            case 16:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // On an Error the state goes back to IDLE under the queue's lock before the
                    // Error is rethrown, so the executor is not left marked RUNNING with no
                    // worker.
                    synchronized (((SerialExecutor) obj).queue) {
                        ((SerialExecutor) obj).state = WorkerState.IDLE;
                        throw e;
                    }
                }
            case 17:
                ((futures.CancellableFuture) obj).cancel(true);
                return;
            case 18:
                ClearableRefs refs = (ClearableRefs) obj;
                // Both references are nulled so the owner and the callback are no longer reachable
                // through this object.
                refs.owner = null;
                refs.callback = null;
                return;
            case 19:
                markers.MarkerListenerManager manager = (markers.MarkerListenerManager) obj;
                GoogleMap googleMap = manager.map;
                // With no map, no listeners are set; otherwise the manager itself is registered
                // for clicks, long clicks, drags and the info window adapter.
                if (googleMap != null) {
                    googleMap.setOnInfoWindowClickListener(manager);
                    googleMap.setOnInfoWindowLongClickListener(manager);
                    googleMap.setOnMarkerClickListener(manager);
                    googleMap.setOnMarkerDragListener(manager);
                    googleMap.setInfoWindowAdapter(manager);
                    return;
                }
                return;
            case 20:
                player.PlayerControls controls = (player.PlayerControls) obj;
                Handler handler = controls.progressHandler;
                Playback playback = controls.player;
                if (playback != null) {
                    // A change of current item refreshes every control before the state is read
                    // for the next delay.
                    if (playback.getCurrentItemIndex() != controls.lastItemIndex) {
                        controls.updateAll();
                    }
                    int playbackState = controls.player.getPlaybackState();
                    // Poll faster while buffering or playing, slower while paused.
                    if (playbackState == 2) {
                        // Posting this same runner again keeps the poll going; any state other
                        // than 2 or 3 posts nothing, so polling stops until something posts it
                        // again.
                        handler.postDelayed(this, 200L);
                        return;
                    } else if (playbackState == 3) {
                        if (controls.player.getPlayWhenReady()) {
                            handler.postDelayed(this, 500L);
                            return;
                        } else {
                            handler.postDelayed(this, 1000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 21:
                sheets.SettleTracker tracker = (sheets.SettleTracker) obj;
                // The flag is cleared first so that a new settle run may be posted while this one
                // decides what to do next.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = tracker.behavior;
                DragHelper sheetDragHelper = bottomSheetBehavior.M;
                // If the drag helper still reports motion, settling continues toward the same
                // target state; otherwise the state field is checked and may finish at that
                // target.
                if (sheetDragHelper != null && sheetDragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.A(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 22:
                B_2 dataHolder = (B_2) obj;
                Object pendingValue;
                // The field is swapped out under the lock and the taken value is passed on only
                // after the lock is released.
                synchronized (dataHolder.a) {
                    pendingValue = dataHolder.f;
                    dataHolder.f = B_2.k;
                }
                dataHolder.l(pendingValue);
                return;
            case 23:
                ViewPostTask postTask = (ViewPostTask) obj;
                // The posted task runs 128 ms later on the view's handler.
                postTask.view.postDelayed(postTask.task, 128L);
                return;
            case 24:
                G_2 drawListener = (G_2) obj;
                drawListener.a.getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
            case 25:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 26:
                recycler.ScrollThumb scrollThumb = (recycler.ScrollThumb) obj;
                ValueAnimator valueAnimator = scrollThumb.showHideAnimator;
                int animationState = scrollThumb.animationState;
                // Fade out from the current alpha unless already hidden or fading out.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // The state is set to 3 before the restart, and the start value is the current
                // animated alpha, so the fade has no jump.
                scrollThumb.animationState = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 27:
                RecyclerView recyclerView = (RecyclerView) obj;
                ItemAnimations itemAnimations = recyclerView.J0;
                if (itemAnimations != null) {
                    recycler.FadeItemAnimator animator = (recycler.FadeItemAnimator) itemAnimations;
                    boolean hasRemovals = !animator.pendingRemovals.isEmpty();
                    boolean hasMoves = !animator.pendingMoves.isEmpty();
                    boolean hasChanges = !animator.pendingChanges.isEmpty();
                    boolean hasAdditions = !animator.pendingAdditions.isEmpty();
                    // Nothing is scheduled when all four pending lists are empty, yet the flag
                    // below is cleared either way.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        // Removals start at once; each holder joins removeAnimations so its
                        // listener can find it when the fade to alpha 0 ends.
                        Iterator it = animator.pendingRemovals.iterator();
                        while (it.hasNext()) {
                            ItemHolder holder = (ItemHolder) it.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator animate = itemView.animate();
                            animator.removeAnimations.add(holder);
                            animate.setDuration(animator.removeDuration).alpha(0.0f).setListener(new recycler.RemoveAnimationListener(animator, holder, animate, itemView)).start();
                        }
                        animator.pendingRemovals.clear();
                        if (hasMoves) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(animator.pendingMoves);
                            animator.movesList.add(moves);
                            animator.pendingMoves.clear();
                            // Moves are copied into their own batch and the pending list is
                            // cleared, so new moves gathered later do not join this run.
                            recycler.PendingBatchRunner moveRunner = new recycler.PendingBatchRunner(animator, moves, 0);
                            if (hasRemovals) {
                                View moveView = ((MoveEntry) moves.get(0)).holder.itemView;
                                // When removals exist, moves wait one remove duration, posted on
                                // the first moved item's view.
                                moveView.postOnAnimationDelayed(moveRunner, animator.removeDuration);
                            } else {
                                moveRunner.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(animator.pendingChanges);
                            animator.changesList.add(changes);
                            animator.pendingChanges.clear();
                            recycler.PendingBatchRunner changeRunner = new recycler.PendingBatchRunner(animator, changes, 1);
                            if (hasRemovals) {
                                View changeView = ((recycler.ChangeEntry) changes.get(0)).oldHolder.itemView;
                                // Changes use the same rule as moves: they wait for removals or
                                // run at once.
                                changeView.postOnAnimationDelayed(changeRunner, animator.removeDuration);
                            } else {
                                changeRunner.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(animator.pendingAdditions);
                            animator.additionsList.add(additions);
                            animator.pendingAdditions.clear();
                            recycler.PendingBatchRunner additionRunner = new recycler.PendingBatchRunner(animator, additions, 2);
                            if (hasRemovals || hasMoves || hasChanges) {
                                long removeDelay = hasRemovals ? animator.removeDuration : 0;
                                // Additions wait for removals plus the longer of moves and
                                // changes; for example, remove 120, move 250 and change 180 give
                                // 120 + 250 = 370 ms.
                                long totalDelay = Math.max(hasMoves ? animator.moveDuration : 0L, hasChanges ? animator.changeDuration : 0L) + removeDelay;
                                View additionView = ((ItemHolder) additions.get(0)).itemView;
                                additionView.postOnAnimationDelayed(additionRunner, totalDelay);
                            } else {
                                additionRunner.run();
                            }
                        }
                    }
                }
                // Cleared after scheduling, whether or not any batch was started.
                recyclerView.h1 = false;
                return;
            case 28:
                ((StaggeredGridLayoutManager) obj).w0();
                return;
            default:
                // Any tag not listed above lands here, so the target must then be a HoverListView.
                HoverListView listView = (HoverListView) obj;
                // The task reference is cleared before the drawable state is refreshed, so a new
                // hover task can be posted later.
                listView.resolveHoverTask = null;
                listView.drawableStateChanged();
                return;
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty; only one worker may drain at once,
     * because the RUNNING check and the state change happen together under the queue's lock.
     */
    public void drainQueue() {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                ArrayDeque queue = ((SerialExecutor) this.target).queue;
                Runnable runnable;
                synchronized (queue) {
                    // The RUNNING check is made only on the first pass; later passes already own
                    // the queue and just poll.
                    if (!hasSetRunning) {
                        SerialExecutor serialExecutor = (SerialExecutor) this.target;
                        if (serialExecutor.state == WorkerState.RUNNING) {
                            // Another worker is already draining the queue.
                            return;
                        }
                        // Counts each time a worker takes over the queue.
                        serialExecutor.workerRunCount++;
                        serialExecutor.state = WorkerState.RUNNING;
                        hasSetRunning = true;
                    }
                    runnable = ((SerialExecutor) this.target).queue.poll();
                    // An empty queue marks the executor IDLE inside the same lock, so a task
                    // queued right after sees IDLE and can start a new worker.
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted clears the flag so one task's interrupt does not leak into
                // the next; the flag is remembered for the finally block.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    // Tasks run outside the lock, so other threads can keep adding to the queue
                    // meanwhile.
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop goes on to the next task; an Error
                    // is not caught here and reaches the handler in run.
                    logging.LogHelper.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Restore an interrupt that was cleared while running tasks.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
