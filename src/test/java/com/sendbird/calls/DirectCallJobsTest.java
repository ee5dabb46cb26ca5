package com.sendbird.calls;

import android.app.Application;

import com.sendbird.calls.handler.DirectCallListener;
import com.sysaren.localnet.LocalBackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Direct calls through SendBirdCall and DirectCall, with the stand-in's peer as the other party. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class DirectCallJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /** Records a call's events in order. */
    static final class Events extends DirectCallListener {
        final List<String> seen = new CopyOnWriteArrayList<>();

        @Override public void onEstablished(DirectCall call) { seen.add("established"); }
        @Override public void onConnected(DirectCall call) { seen.add("connected"); }
        @Override public void onReconnecting(DirectCall call) { seen.add("reconnecting"); }
        @Override public void onReconnected(DirectCall call) { seen.add("reconnected"); }
        @Override public void onEnded(DirectCall call) { seen.add("ended"); }
    }

    static DirectCall dial(String calleeId, boolean video, Events events) throws InterruptedException {
        AtomicReference<Object> r = new AtomicReference<>();
        DirectCall call = SendBirdCall.dial(new DialParams(calleeId).setVideoCall(video), (c, e) -> r.set(c != null ? c : e));
        assertNotNull(call);
        call.setListener(events);
        Object dialed = Calls.await("dial " + calleeId, r);
        if (!(dialed instanceof DirectCall)) throw new AssertionError("dial failed: " + dialed);
        return call;
    }

    @Test
    public void dialsACallThatTheOtherSideAcceptsThenEndsIt() throws Exception {
        Calls.signIn("calls.frank");
        Events events = new Events();
        DirectCall call = dial("peer.accept", false, events);
        assertNotNull(call.getCallId());
        Calls.until("connected", () -> events.seen.contains("connected"));
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
        assertEquals(List.of("established", "connected", "ended"), events.seen);
        assertEquals(DirectCallEndResult.COMPLETED, call.getEndResult());
        assertTrue(Calls.logLines("call " + call.getCallId() + " ended: completed").size() == 1);
    }
}
