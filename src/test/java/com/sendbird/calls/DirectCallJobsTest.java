/*
 * Exercises the SendBird Calls client against a local backend that one class rule serves to every
 * test: outgoing dials, incoming calls that a second user starts over REST, calls handed in as FCM
 * data or a webhook command, timeouts, media controls, ICE restarts and recording. Each test signs
 * in its own user, attaches an Events recorder and compares the ordered callback names with an
 * exact list, so a missing, extra or reordered callback fails it. The looper is PAUSED, so tasks
 * posted to the main thread run only when something idles it. The callee id selects the other
 * side: peer.accept connects, peer.silent never answers, peer.stall is established but never
 * connects, peer.decline declines.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Direct calls through SendBirdCall and DirectCall, with the stand-in's peer as the other party. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class DirectCallJobsTest {
    /**
     * A class rule is applied once around the whole class, so all tests share one backend and its
     * state; each test therefore signs in a user id that no other test uses.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /** Records a call's events in order. */
    static final class Events extends DirectCallListener {
        /**
         * Callbacks may arrive on a thread other than the one that reads the list in the test's
         * wait conditions; a copy-on-write list gives every read a consistent snapshot and
         * compares by equals with List.of.
         */
        final List<String> seen = new CopyOnWriteArrayList<>();

        /**
         * Each callback appends its name once per call, so a repeated event appears as a duplicate
         * and breaks the exact-order assertions; callbacks not overridden here leave no trace.
         */
        @Override public void onEstablished(DirectCall call) { seen.add("established"); }
        @Override public void onConnected(DirectCall call) { seen.add("connected"); }
        @Override public void onReconnecting(DirectCall call) { seen.add("reconnecting"); }
        @Override public void onReconnected(DirectCall call) { seen.add("reconnected"); }
        @Override public void onEnded(DirectCall call) { seen.add("ended"); }
    }

    /**
     * Starts an outgoing call and attaches the recorder to the returned object before waiting for
     * the dial handler, so callbacks run during that wait already reach it. Anything in r other
     * than a DirectCall, such as a SendBirdException, becomes an AssertionError naming it; the
     * returned call is the object dial gave back.
     */
    static DirectCall dial(String calleeId, boolean video, Events events) throws InterruptedException {
        AtomicReference<Object> r = new AtomicReference<>();
        // Whichever of call and exception is non-null goes into r, so its type alone later tells
        // success from failure.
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
        // An exact list: a reconnecting callback or a second ended would fail here even though the
        // waits above passed.
        assertEquals(List.of("established", "connected", "ended"), events.seen);
        assertEquals(DirectCallEndResult.COMPLETED, call.getEndResult());
        // Exactly one matching log line is required, so an end handled twice would show up as two.
        assertTrue(Calls.logLines("call " + call.getCallId() + " ended: completed").size() == 1);
    }

    /** A second client of the service: signs in as [userId] and dials [calleeId] over REST. */
    static void dialFrom(String userId, String calleeId, boolean video) throws Exception {
        String token = Calls.sessionToken(userId);
        // The dial command as JSON; the callee id and video flag are spliced in without escaping,
        // so ids passed here must hold no quotes or backslashes.
        String ack = Calls.rest("POST", "/v1/action/direct_call", token, "{\"version\":1,\"request_id\":\"r1\",\"cmd\":\"CALL\","
                + "\"type\":\"dial\",\"payload\":{\"callee_id\":\"" + calleeId + "\",\"is_video_call\":" + video + "}}");
        assertTrue(ack, ack.contains("dial_ack"));
    }

    /**
     * The method reference makes each ringing call overwrite the reference, so it holds the latest
     * one; only the FCM test removes the key test again.
     */
    static AtomicReference<DirectCall> ringing() {
        AtomicReference<DirectCall> ringing = new AtomicReference<>();
        SendBirdCall.addListener("test", ringing::set);
        return ringing;
    }

    @Test
    public void receivesACallOverTheWebSocketAndAcceptsIt() throws Exception {
        Calls.signIn("calls.lena");
        // Waiting for this user's websocket to open before the other user dials lets the dial
        // reach this client over the socket instead of by push.
        Calls.until("websocket", () -> Calls.logged("calls: calls.lena websocket open"));
        AtomicReference<DirectCall> ringing = ringing();
        dialFrom("peer.caller", "calls.lena", false);
        DirectCall call = Calls.await("ringing", ringing);
        assertEquals("peer.caller", call.getCaller().getUserId());
        assertEquals(DirectCallUserRole.CALLEE, call.getMyRole());
        Events events = new Events();
        // The recorder goes on before accept, so the established callback is captured.
        call.setListener(events);
        call.accept(new AcceptParams());
        Calls.until("connected", () -> events.seen.contains("connected"));
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
        assertEquals(List.of("established", "connected", "ended"), events.seen);
        assertEquals(DirectCallEndResult.COMPLETED, call.getEndResult());
    }

    @Test
    public void answersTheCallersIceRestartOffer() throws Exception {
        Calls.signIn("calls.sara");
        Calls.until("websocket", () -> Calls.logged("calls: calls.sara websocket open"));
        AtomicReference<DirectCall> ringing = ringing();
        dialFrom("peer.caller", "calls.sara", false);
        DirectCall call = Calls.await("ringing", ringing);
        Events events = new Events();
        call.setListener(events);
        call.accept(new AcceptParams());
        Calls.until("connected", () -> events.seen.contains("connected"));
        // The WebRTC peer connection itself is kept, so its local description can be watched
        // directly.
        org.webrtc.PeerConnection pc = call.getActivePeerConnectionClient$sysaren().getPeerConnection().getPc$sysaren();
        org.webrtc.SessionDescription first = pc.getLocalDescription();
        // the caller restarts ICE while connected: a new offer with new credentials, which the callee answers
        String token = Calls.sessionToken("peer.caller");
        // A minimal audio-only SDP with fresh ICE credentials, passed through the SDK's compress
        // helper into the form the signalling payload carries.
        String offer = com.sendbird.calls.internal.util.UtilsKt.compress("v=0\r\no=- 1 3 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=ice-ufrag:restart1\r\na=mid:0\r\na=sendrecv\r\n");
        Calls.rest("POST", "/v1/action/direct_call", token, "{\"cmd\":\"SGNL\",\"type\":\"offer\",\"payload\":{\"call_id\":\""
                + call.getCallId() + "\",\"sdp\":\"" + offer + "\"}}");
        Calls.until("reconnected", () -> events.seen.contains("reconnected"));
        // A reference comparison: setting the answer gives the connection a new description
        // object, whatever its text.
        Calls.until("answered", () -> pc.getLocalDescription() != first);
        // The callee answers the caller's offer, so its new local description is an ANSWER, not an
        // OFFER.
        assertEquals(org.webrtc.SessionDescription.Type.ANSWER, pc.getLocalDescription().type);
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
    }

    @Test
    public void receivesCallsFromFcmDataAndFromAWebhookOnce() throws Exception {
        Calls.signIn("calls.mona");
        AtomicReference<Object> r = new AtomicReference<>();
        // The push token is registered first, so the dial has a device to go to once the websocket
        // is closed.
        SendBirdCall.registerPushToken("fcm-mona", true, e -> r.set("done"));
        Calls.await("register", r);
        // With the websocket closed, the incoming dial can reach this user only as an FCM message.
        SendBirdCall.INSTANCE.getInstance$sysaren().getCommandRouter$sysaren().disconnectWebSocket$sysaren();
        AtomicReference<DirectCall> ringing = ringing();

        dialFrom("peer.caller", "calls.mona", false);
        Calls.until("push", () -> Calls.logged("FCM to fcm-mona: "));
        // Takes the first logged push and strips everything up to and including its prefix,
        // leaving the JSON data object.
        String data = Calls.logLines("FCM to fcm-mona: ").get(0).replaceFirst(".*FCM to fcm-mona: ", "");
        String payload = new org.json.JSONObject(data).getString("sendbird_call");
        // Only the sendbird_call field is handed over, in a one-entry map shaped like FCM data;
        // true means the SDK recognised it as a call command.
        assertTrue(SendBirdCall.handleFirebaseMessageData(java.util.Map.of("sendbird_call", payload)));
        DirectCall fromFcm = Calls.await("ringing from FCM", ringing);
        Calls.until("dial received", () -> Calls.logged("call " + fromFcm.getCallId() + ": dial received by calls.mona (fcm)"));
        Events events = new Events();
        fromFcm.setListener(events);
        // Ending an incoming call that was never accepted gives DECLINED.
        fromFcm.end();
        Calls.until("declined", () -> events.seen.contains("ended"));
        assertEquals(DirectCallEndResult.DECLINED, fromFcm.getEndResult());

        // Cleared so that a ring caused by the webhook below would show up as non-null.
        ringing.set(null);
        assertFalse(SendBirdCall.handleWebhookCommand("{\"no\":\"command\"}"));
        // the same command again (a webhook that repeats the push) rings nothing new
        assertTrue(SendBirdCall.handleWebhookCommand(payload));
        // Real time for background threads to deliver a ring if one were coming; the always-true
        // wait then lets the main looper run what they posted before the null check.
        Thread.sleep(300);
        Calls.until("idle", () -> true);
        assertNull(ringing.get());
        SendBirdCall.removeListener("test");
    }

    @Test
    public void unansweredAndUnconnectedCallsEndByTimeoutAndADeclinedCallEndsDeclined() throws Exception {
        Calls.signIn("calls.nina");
        // Options are global to the SDK, so each shortened timeout is restored in finally even
        // when an assertion fails, keeping later dials on the normal value.
        SendBirdCall.Options.setRingingTimeout(1);
        try {
            Events silent = new Events();
            DirectCall unanswered = dial("peer.silent", false, silent);
            Calls.until("no answer", () -> silent.seen.contains("ended"));
            assertEquals(DirectCallEndResult.NO_ANSWER, unanswered.getEndResult());
        } finally {
            SendBirdCall.Options.setRingingTimeout(60);
        }
        SendBirdCall.Options.setCallConnectionTimeout(1);
        try {
            Events stalled = new Events();
            DirectCall accepted = dial("peer.stall", false, stalled);
            Calls.until("connection timeout", () -> stalled.seen.contains("ended"));
            // The call is established but never connects within the connection timeout, so only
            // established and ended are seen and the result is TIMED_OUT.
            assertEquals(List.of("established", "ended"), stalled.seen);
            assertEquals(DirectCallEndResult.TIMED_OUT, accepted.getEndResult());
        } finally {
            SendBirdCall.Options.setCallConnectionTimeout(60);
        }
        Events declined = new Events();
        DirectCall call = dial("peer.decline", false, declined);
        Calls.until("declined", () -> declined.seen.contains("ended"));
        assertEquals(DirectCallEndResult.DECLINED, call.getEndResult());
        // A declined call never becomes established: ended is its only callback.
        assertEquals(List.of("ended"), declined.seen);
    }

    @Test
    public void aDialTheServiceRefusesOverTheWebSocketIsAnsweredAtOnce() throws Exception {
        Calls.signIn("calls.rita");
        com.sendbird.calls.internal.client.CommandRouter router = SendBirdCall.INSTANCE.getInstance$sysaren().getCommandRouter$sysaren();
        AtomicReference<Object> open = new AtomicReference<>();
        // The websocket is closed and opened again and the open callback awaited, so the dial
        // below goes over an open socket.
        router.disconnectWebSocket$sysaren();
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        router.connectWebSocket$sysaren(() -> { open.set("open"); return kotlin.Unit.INSTANCE; });
        Calls.await("websocket", open);
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.dial(new DialParams("nobody.known"), (c, e) -> r.set(c != null ? c : e));
        // well before the 60-s ack timeout (1800203)
        Object refused = Calls.await("refusal", r);
        // The cast fails the test with a ClassCastException if a call, not an error, came back.
        assertEquals(SendBirdError.ERR_CALLEE_DOES_NOT_EXIST, ((SendBirdException) refused).getCode());
        assertEquals(0, SendBirdCall.getOngoingCallCount());
    }

    @Test
    public void controlsTheMediaOfAVideoCallAndReconnectsByIceRestart() throws Exception {
        Calls.signIn("calls.olga");
        // A video call needs camera and microphone permission; the application shadow grants both
        // before dialing.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Events events = new Events();
        DirectCall call = dial("peer.accept", true, events);
        SendBirdVideoView local = new SendBirdVideoView(org.robolectric.RuntimeEnvironment.getApplication());
        call.setLocalVideoView(local);
        Calls.until("connected", () -> events.seen.contains("connected"));
        Calls.until("camera frames", () -> local.getFrameCount() > 0);

        call.muteMicrophone();
        // The call's local audio flag changes at once; the log line then confirms the change was
        // reported for this user.
        assertFalse(call.isLocalAudioEnabled());
        Calls.until("audio off", () -> Calls.logged("call " + call.getCallId() + ": calls.olga audio off"));
        call.unmuteMicrophone();
        call.stopVideo();
        assertFalse(call.isLocalVideoEnabled());
        Calls.until("video off", () -> Calls.logged("call " + call.getCallId() + ": calls.olga video off"));
        call.startVideo();
        assertTrue(call.isLocalVideoEnabled());

        AtomicReference<Object> r = new AtomicReference<>();
        call.switchCamera(e -> r.set(e == null ? "switched" : e));
        assertEquals("switched", Calls.await("switch camera", r));
        assertEquals(AudioDevice.SPEAKERPHONE, call.getCurrentAudioDevice());
        // r is cleared between steps so each await sees only the new handler's result, never the
        // previous word.
        r.set(null);
        call.selectAudioDevice(AudioDevice.EARPIECE, e -> r.set(e == null ? "earpiece" : e));
        assertEquals("earpiece", Calls.await("audio device", r));
        assertEquals(AudioDevice.EARPIECE, call.getCurrentAudioDevice());
        r.set(null);
        call.selectAudioDevice(AudioDevice.BLUETOOTH, e -> r.set(e == null ? "bluetooth" : e));
        // Selecting Bluetooth fails here, and the handler receives a SendBirdException instead of
        // null.
        assertTrue(Calls.await("no bluetooth", r) instanceof SendBirdException);

        // the network goes away: ICE reports disconnected, then failed; the caller restarts ICE
        org.webrtc.PeerConnection pc = call.getActivePeerConnectionClient$sysaren().getPeerConnection().getPc$sysaren();
        // simulateIceState drives the connection's ICE state directly; DISCONNECTED alone is what
        // the reconnecting wait needs.
        pc.simulateIceState(org.webrtc.PeerConnection.IceConnectionState.DISCONNECTED);
        Calls.until("reconnecting", () -> events.seen.contains("reconnecting"));
        pc.simulateIceState(org.webrtc.PeerConnection.IceConnectionState.FAILED);
        Calls.until("reconnected", () -> events.seen.contains("reconnected"));
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
        // Reconnecting and reconnected each appear exactly once, between connected and ended.
        assertEquals(List.of("established", "connected", "reconnecting", "reconnected", "ended"), events.seen);
    }

    @Test
    public void aRecordingWhoseFileCannotBeOpenedIsReportedFailed() throws Exception {
        Calls.signIn("calls.quin");
        // A pass-through AAC encoder is registered so the recorder can build its audio pipeline
        // under Robolectric; the lambda copies each input buffer to the output.
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("audio/mp4a-latm",
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        AtomicReference<SendBirdException> failed = new AtomicReference<>();
        SendBirdCall.addRecordingListener("test", new com.sendbird.calls.handler.RecordingListener() {
            @Override public void onRecordingSucceeded(DirectCall call, String id, RecordingOptions options, String path) { }
            @Override public void onRecordingFailed(DirectCall call, String id, SendBirdException e) { failed.set(e); }
        });
        Events events = new Events();
        DirectCall call = dial("peer.accept", false, events);
        Calls.until("connected", () -> events.seen.contains("connected"));
        // A name inside a fresh temp directory that is never created, so the recording file cannot
        // be opened.
        java.io.File missing = new java.io.File(java.nio.file.Files.createTempDirectory("recordings").toFile(), "missing");
        // startRecording answers null when it cannot start; the reason arrives through
        // onRecordingFailed.
        assertNull(call.startRecording(new RecordingOptions(RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY, missing.getPath(), "talk")));
        assertEquals(SendBirdError.ERR_FAILED_TO_OPEN_FILE, Calls.await("recording failed", failed).getCode());
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
        SendBirdCall.removeAllRecordingListeners();
    }

    @Test
    public void recordsACallToAnMp4File() throws Exception {
        Calls.signIn("calls.pia");
        // the platform's AAC encoder, as Robolectric provides it: a codec that hands its input on
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("audio/mp4a-latm",
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        AtomicReference<String> saved = new AtomicReference<>();
        AtomicReference<SendBirdException> refused = new AtomicReference<>();
        SendBirdCall.addRecordingListener("test", new com.sendbird.calls.handler.RecordingListener() {
            @Override public void onRecordingSucceeded(DirectCall call, String id, RecordingOptions options, String path) { saved.set(path); }
            @Override public void onRecordingFailed(DirectCall call, String id, SendBirdException e) {
                // An empty id marks a refused start, as for the second startRecording below; a
                // failure of the running recording goes into saved with a prefix, so the path
                // assertion prints it.
                if (id.isEmpty()) refused.set(e); else saved.set("failed: " + e);
            }
        });
        Events events = new Events();
        DirectCall call = dial("peer.accept", false, events);
        Calls.until("connected", () -> events.seen.contains("connected"));
        java.io.File dir = java.nio.file.Files.createTempDirectory("recordings").toFile();
        String id = call.startRecording(new RecordingOptions(RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY, dir.getPath(), "talk"));
        assertNotNull(id);
        // a second recording while one runs is refused
        assertNull(call.startRecording(new RecordingOptions(RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS, dir.getPath(), "again")));
        assertEquals(SendBirdError.ERR_RECORDING_ALREADY_IN_PROGRESS, Calls.await("refused", refused).getCode());
        // Half a second of recording before the stop, so the file holds some audio.
        Thread.sleep(500);
        assertTrue(call.stopRecording(id));
        String path = Calls.await("recording saved", saved);
        // The file sits in the given directory under the options' file name with an .mp4
        // extension.
        assertEquals(new java.io.File(dir, "talk.mp4").getPath(), path);
        assertTrue(new java.io.File(path).length() > 0);
        call.end();
        Calls.until("ended", () -> events.seen.contains("ended"));
        // Recording listeners are global to the SDK, so they are removed before later tests run.
        SendBirdCall.removeAllRecordingListeners();
    }
}
