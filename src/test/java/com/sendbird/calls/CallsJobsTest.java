/*
 * Drives the calls library's jobs end to end through SendBirdCall, under Robolectric with a paused
 * looper, against one local backend shared by the class. It covers authentication, push tokens,
 * rooms (create, fetch, cache, list, enter, exit, media, the alive timer), direct-call custom
 * items, call history, signals missed while offline, and uploads of call summaries and debug logs.
 * Each test signs in under its own user id. Asynchronous results go to an AtomicReference that is
 * cleared before reuse and read back by Calls.await. State that arrives later, through listeners
 * or the backend's log, is polled with Calls.until and Calls.logged. Direct calls are dialled
 * through DirectCallJobsTest.dial with its Events recorder.
 */
package com.sendbird.calls;

import android.app.Application;

import com.sysaren.localnet.LocalBackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The calls library's jobs, through SendBirdCall as a caller uses it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class CallsJobsTest {
    /**
     * One backend for every test in the class. Each test uses its own user id, which keeps queries
     * filtered by creator or by role limited to that test's own rooms and calls.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void initialisesAndAuthenticatesThenDeauthenticates() throws Exception {
        // The assertion expects init to return false for the app id given here. The user signed in
        // next then becomes the current user until deauthenticate clears it.
        assertFalse(SendBirdCall.init(RuntimeEnvironment.getApplication(), ""));
        User user = Calls.signIn("calls.alice");
        assertEquals("calls.alice", user.getUserId());
        assertEquals("calls.alice", SendBirdCall.getCurrentUser().getUserId());

        AtomicReference<Object> done = new AtomicReference<>();
        // The callback's error is null on success; it is mapped to "ok" so that assertEquals can
        // compare it.
        SendBirdCall.deauthenticate(e -> done.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("deauthenticate", done));
        assertNull(SendBirdCall.getCurrentUser());
    }

    @Test
    public void registersAndUnregistersPushTokens() throws Exception {
        Calls.signIn("calls.bob");
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.registerPushToken("token-1", false, e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("register", r));
        r.set(null);
        SendBirdCall.unregisterPushToken("token-1", e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("unregister", r));
        r.set(null);
        // the token is gone: a second unregister is refused by the service
        SendBirdCall.unregisterPushToken("token-1", e -> r.set(e == null ? "ok" : e));
        // The refusal arrives as a SendBirdException passed to the callback, not as a thrown
        // exception.
        assertTrue(Calls.await("unregister again", r) instanceof SendBirdException);
        r.set(null);
        // Removing every token still succeeds after this test's only token has already been
        // removed.
        SendBirdCall.unregisterAllPushTokens(e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("unregister all", r));
    }

    @Test
    public void createsFetchesAndCachesARoom() throws Exception {
        User me = Calls.signIn("calls.carol");
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.createRoom(new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        assertEquals(me.getUserId(), room.getCreatedBy());
        assertEquals(RoomType.SMALL_ROOM_FOR_VIDEO, room.getType());
        assertEquals(RoomState.OPEN, room.getState());
        // The room from createRoom is cached, and the cache returns that same instance.
        // fetchRoomById also hands back that instance rather than a new object.
        assertSame(room, SendBirdCall.getCachedRoomById(room.getRoomId()));

        r.set(null);
        SendBirdCall.fetchRoomById(room.getRoomId(), (fetched, e) -> r.set(fetched != null ? fetched : e));
        assertSame(room, Calls.await("fetchRoomById", r));
        r.set(null);
        // An unknown id ends in an error and leaves nothing cached under that id.
        SendBirdCall.fetchRoomById("no-such-room", (fetched, e) -> r.set(fetched != null ? fetched : e));
        assertTrue(Calls.await("fetch unknown room", r) instanceof SendBirdException);
        assertNull(SendBirdCall.getCachedRoomById("no-such-room"));
    }

    @Test
    public void listsRoomsPagedAndFiltered() throws Exception {
        User me = Calls.signIn("calls.dave");
        // Three rooms are created, two of them SMALL_ROOM_FOR_VIDEO, so the type filter below
        // should match exactly two.
        for (RoomType type : new RoomType[] {RoomType.SMALL_ROOM_FOR_VIDEO, RoomType.LARGE_ROOM_FOR_AUDIO_ONLY, RoomType.SMALL_ROOM_FOR_VIDEO}) {
            AtomicReference<Object> r = new AtomicReference<>();
            SendBirdCall.createRoom(new RoomParams(type), (room, e) -> r.set(room != null ? room : e));
            Calls.await("createRoom", r);
        }
        // With a limit of 1, each next() loads one room. The two matching rooms fill two pages,
        // after which hasNext is false.
        RoomListQuery query = SendBirdCall.createRoomListQuery(new RoomListQuery.Params().setLimit(1)
                .setType(RoomType.SMALL_ROOM_FOR_VIDEO).setCreatedByUserIds(java.util.List.of(me.getUserId())));
        java.util.List<Room> all = new java.util.ArrayList<>();
        for (int page = 0; page < 2; page++) {
            AtomicReference<java.util.List<? extends Room>> loaded = new AtomicReference<>();
            // A fresh reference is used for each page. The handler throws AssertionError on any
            // outcome other than loaded rooms, including the case of no next page.
            query.next(new RoomListQueryHandler(loaded));
            assertEquals(1, Calls.await("page " + page, loaded).size());
            all.addAll(loaded.get());
        }
        assertFalse(query.hasNext());
        assertEquals(2, all.size());
        // The first page's room is at least as new as the second's, so the list runs newest first.
        assertTrue(all.get(0).getCreatedAt() >= all.get(1).getCreatedAt());
        for (Room room : all) assertEquals(RoomType.SMALL_ROOM_FOR_VIDEO, room.getType());
    }

    @Test
    public void entersAndExitsRoomsOfBothTypes() throws Exception {
        Calls.signIn("calls.erin");
        // Every RoomType value goes through the same enter, refuse, connect and exit cycle.
        for (RoomType type : RoomType.values()) {
            AtomicReference<Object> r = new AtomicReference<>();
            SendBirdCall.createRoom(new RoomParams(type), (room, e) -> r.set(room != null ? room : e));
            Room room = (Room) Calls.await("createRoom", r);
            r.set(null);
            room.enter(new EnterParams().setVideoEnabled(false), e -> r.set(e == null ? "ok" : e));
            assertEquals("ok", Calls.await("enter", r));
            LocalParticipant me = room.getLocalParticipant();
            assertEquals("calls.erin", me.getUser().getUserId());
            // entering again while entered is refused
            r.set(null);
            room.enter(new EnterParams(), e -> r.set(e == null ? "ok" : e));
            // A second enter on the same room answers with error code 1800700 instead of
            // succeeding.
            assertEquals(1800700, ((SendBirdException) Calls.await("enter again", r)).getCode());
            // the send endpoint connects: the service then counts the participant as connected
            Calls.until("connected in " + type, () -> {
                // A null handler: the fetch is made only to bring the room's state up to date from
                // the service, and the condition then reads the participant's state.
                SendBirdCall.fetchRoomById(room.getRoomId(), null);
                return me.getState() == ParticipantState.CONNECTED;
            });
            room.exit();
            // exit clears the local participant at once. The participant list is only seen to
            // empty after later fetches.
            assertNull(room.getLocalParticipant());
            Calls.until("exited", () -> {
                SendBirdCall.fetchRoomById(room.getRoomId(), null);
                return room.getParticipants().isEmpty();
            });
        }
    }

    @Test
    public void theAliveTimerEndsTheSessionTheServiceNoLongerKnows() throws Exception {
        Calls.signIn("calls.mia");
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.createRoom(new RoomParams(RoomType.LARGE_ROOM_FOR_AUDIO_ONLY), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        AtomicReference<SendBirdException> error = new AtomicReference<>();
        // onError is the only place this test observes the forced exit, because no call it makes
        // returns that error.
        room.addListener("test", new RoomListener() {
            @Override public void onError(SendBirdException e, Participant participant) { error.set(e); }
        });
        r.set(null);
        room.enter(new EnterParams(), e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("enter", r));
        // the same user's other device takes this participant out of the room
        String token = Calls.sessionToken("calls.mia");
        // The session token of the same user lets this REST call exit this client's own
        // participant id.
        Calls.rest("POST", "/v1/rooms/" + room.getRoomId() + "/participants/" + room.getLocalParticipant().getParticipantId() + "/exit", token, "{}");
        // the next alive ping (every 5 s) is refused with 1400121: the room is left with an error
        assertEquals(1800706, Calls.await("alive refused", error).getCode());
        // Besides reporting the error, the room has dropped its local participant.
        assertNull(room.getLocalParticipant());
    }

    /** A call dialled to the stand-in's peer: accepted and connected, or left ringing ("peer.silent"). */
    private static DirectCall call(String calleeId, DirectCallJobsTest.Events events, String until) throws Exception {
        // Dials without video. When until is given, it waits for that event name in events.seen
        // before returning, so the caller receives a call already in that state; with null it
        // returns as soon as the dial returns.
        DirectCall call = DirectCallJobsTest.dial(calleeId, false, events);
        if (until != null) Calls.until(until, () -> events.seen.contains(until));
        return call;
    }

    @Test
    public void updatesAndDeletesACallsCustomItems() throws Exception {
        Calls.signIn("calls.gina");
        // peer.silent leaves the call ringing, and custom items are set against the call id of
        // that ringing call.
        DirectCall call = call("peer.silent", new DirectCallJobsTest.Events(), null);
        AtomicReference<Object[]> r = new AtomicReference<>();
        SendBirdCall.updateCustomItems(call.getCallId(), java.util.Map.of("topic", "math", "level", "2"),
                (items, keys, e) -> r.set(new Object[] {items, keys, e}));
        Object[] updated = Calls.await("update", r);
        assertEquals(java.util.Map.of("topic", "math", "level", "2"), updated[0]);
        // The updated keys come back as a list; they are compared as a set, so their order is not
        // asserted.
        assertEquals(java.util.Set.of("topic", "level"), new java.util.HashSet<>((java.util.List<?>) updated[1]));
        r.set(null);
        // "absent" was never set, so only "level" is reported deleted and the map keeps "topic".
        SendBirdCall.deleteCustomItems(call.getCallId(), java.util.Set.of("level", "absent"), (items, keys, e) -> r.set(new Object[] {items, keys, e}));
        Object[] deleted = Calls.await("delete", r);
        assertEquals(java.util.Map.of("topic", "math"), deleted[0]);
        assertEquals(java.util.List.of("level"), deleted[1]);
        r.set(null);
        SendBirdCall.deleteAllCustomItems(call.getCallId(), (items, keys, e) -> r.set(new Object[] {items, keys, e}));
        // Deleting all items leaves an empty map in the first slot.
        assertEquals(java.util.Map.of(), Calls.await("delete all", r)[0]);
        r.set(null);
        SendBirdCall.updateCustomItems("no-such-call", java.util.Map.of("k", "v"), (items, keys, e) -> r.set(new Object[] {items, keys, e}));
        // An unknown call id puts a SendBirdException in the third slot, the error.
        assertTrue(Calls.await("update unknown call", r)[2] instanceof SendBirdException);
        call.end();
    }

    @Test
    public void listsTheCallHistoryWithItsEndResults() throws Exception {
        Calls.signIn("calls.hank");
        DirectCallJobsTest.Events first = new DirectCallJobsTest.Events();
        // The first call is answered and connected before it ends; the second is ended while still
        // ringing. The caller's history should record them as COMPLETED and CANCELED.
        DirectCall completed = call("peer.accept", first, "connected");
        completed.end();
        Calls.until("ended", () -> first.seen.contains("ended"));
        DirectCallJobsTest.Events second = new DirectCallJobsTest.Events();
        DirectCall canceled = call("peer.silent", second, null);
        canceled.end();
        Calls.until("ended", () -> second.seen.contains("ended"));

        DirectCallLogListQuery query = SendBirdCall.createDirectCallLogListQuery(new DirectCallLogListQuery.Params()
                .setMyRole(DirectCallUserRole.CALLER).setLimit(10));
        AtomicReference<java.util.List<DirectCallLog>> logs = new AtomicReference<>();
        query.next((list, e) -> logs.set(list));
        java.util.List<DirectCallLog> history = Calls.await("history", logs);
        assertEquals(2, history.size());
        assertEquals(canceled.getCallId(), history.get(0).getCallId());
        assertEquals(DirectCallEndResult.CANCELED, history.get(0).getEndResult());
        assertEquals(DirectCallEndResult.COMPLETED, history.get(1).getEndResult());
        assertEquals("peer.accept", history.get(1).getCallee().getUserId());

        logs.set(null);
        SendBirdCall.createDirectCallLogListQuery(new DirectCallLogListQuery.Params()
                .setEndResults(java.util.List.of(DirectCallEndResult.COMPLETED))).next((list, e) -> logs.set(list));
        assertEquals(java.util.List.of(completed.getCallId()),
                Calls.await("completed only", logs).stream().map(DirectCallLog::getCallId).toList());
    }

    @Test
    public void recoversTheSignalsMissedWhileOffline() throws Exception {
        Calls.signIn("calls.ivy");
        DirectCallJobsTest.Events events = new DirectCallJobsTest.Events();
        DirectCall call = call("peer.silent", events, null);
        // Reaches the command router behind SendBirdCall so that the websocket can be dropped
        // while the call rings.
        com.sendbird.calls.internal.client.CommandRouter router = SendBirdCall.INSTANCE.getInstance$sysaren().getCommandRouter$sysaren();
        router.disconnectWebSocket$sysaren();
        // meanwhile the other side declines: the service keeps the signal for the offline caller
        String token = Calls.sessionToken("peer.silent");
        // The decline is sent over REST under the callee's session while the caller's socket is
        // closed.
        Calls.rest("POST", "/v1/action/direct_call", token, "{\"cmd\":\"CALL\",\"type\":\"decline\",\"payload\":{\"call_id\":\""
                + call.getCallId() + "\"}}");
        // The pause shows that no event arrives while the caller is disconnected. After
        // reconnecting, the decline is delivered and ends the call as DECLINED.
        Thread.sleep(300);
        assertTrue(events.seen.isEmpty());
        router.connectWebSocket();
        Calls.until("ended", () -> events.seen.contains("ended"));
        assertEquals(DirectCallEndResult.DECLINED, call.getEndResult());
    }

    @Test
    public void uploadsTheCallSummaryAndTheConnectionOfACall() throws Exception {
        Calls.signIn("calls.jack");
        DirectCallJobsTest.Events events = new DirectCallJobsTest.Events();
        DirectCall call = call("peer.accept", events, "connected");
        // Both checks read the backend's log: first the connection report over the local host,
        // then, after end(), the uploaded summary.
        Calls.until("connection reported", () -> Calls.logged("call " + call.getCallId() + " connected over host 127.0.0.1"));
        call.end();
        Calls.until("summary", () -> Calls.logged("summary of " + call.getCallId() + " from calls.jack"));
        // the summary carries the stats of the connection's reports
        String summary = Calls.logLines("summary of " + call.getCallId()).get(0);
        // The first summary line logged for the call must name the caller role, the opus codec and
        // a mos value; the line itself serves as the failure message.
        assertTrue(summary, summary.contains("\"role\":\"CALLER\"") && summary.contains("\"codec\":\"audio/opus\"")
                && summary.contains("\"mos\":"));
    }

    @Test
    public void uploadsTheDebugLogsWhenTheServiceAsks() throws Exception {
        Calls.signIn("calls.kate");
        // Waits until the backend logs the open websocket, then asks for logs over REST with no
        // session token, and waits for the upload to be logged.
        Calls.until("websocket", () -> Calls.logged("calls: calls.kate websocket open"));
        Calls.rest("POST", "/v1/users/calls.kate/debug_logs_request", null, "{\"log_level\":\"info\"}");
        Calls.until("debug logs", () -> Calls.logged("debug logs from calls.kate"));
    }

    /** Records a room's participant events in order. */
    private static final class RoomEvents implements RoomListener {
        /**
         * A thread-safe list, because callbacks add to it while Calls.until polls it. The last
         * assertion compares the whole order of events.
         */
        final java.util.List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override public void onRemoteParticipantEntered(RemoteParticipant p) { seen.add("entered " + p.getUser().getUserId()); }
        @Override public void onRemoteParticipantStreamStarted(RemoteParticipant p) { seen.add("stream " + p.getUser().getUserId()); }
        @Override public void onRemoteAudioSettingsChanged(RemoteParticipant p) { seen.add("audio " + p.isAudioEnabled()); }
        @Override public void onRemoteVideoSettingsChanged(RemoteParticipant p) { seen.add("video " + p.isVideoEnabled()); }
        @Override public void onRemoteParticipantExited(RemoteParticipant p) { seen.add("exited " + p.getUser().getUserId()); }
    }

    @Test
    public void carriesTheMediaOfARoomBetweenItsParticipants() throws Exception {
        Calls.signIn("calls.liam");
        // Grants CAMERA through Robolectric's application shadow before the room is entered with
        // default params.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Calls.until("websocket", () -> Calls.logged("calls: calls.liam websocket open"));
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.createRoom(new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        RoomEvents events = new RoomEvents();
        room.addListener("test", events);
        r.set(null);
        room.enter(new EnterParams(), e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("enter", r));

        // another participant enters over REST, sends its stream (an endpoint that connects), mutes, leaves
        String token = Calls.sessionToken("calls.remote");
        String base = "/v1/rooms/" + room.getRoomId() + "/participants";
        String entered = Calls.rest("POST", base, token, "{\"is_audio_on\":true,\"is_video_on\":true}");
        // Cuts the participant id out of the JSON reply with a regex that takes the participant_id
        // inside "me"; endpoint_id is cut out below in the same way.
        String pid = entered.replaceAll(".*\"me\":\\{\"participant_id\":\"([^\"]+)\".*", "$1");
        Calls.until("entered", () -> events.seen.contains("entered calls.remote"));
        // A minimal send-only audio SDP offer, with its line breaks escaped so it can be embedded
        // in the JSON body.
        String offer = "v=0\\r\\no=- 1 2 IN IP4 127.0.0.1\\r\\ns=-\\r\\nt=0 0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\na=ice-ufrag:remote1\\r\\na=mid:0\\r\\na=sendonly\\r\\n";
        String endpoint = Calls.rest("POST", base + "/" + pid + "/endpoints", token, "{\"sdp\":\"" + offer + "\",\"audio_attr\":\"sendonly\",\"video_attr\":\"sendonly\"}");
        String eid = endpoint.replaceAll(".*\"endpoint_id\":\"([^\"]+)\".*", "$1");
        // Marking the endpoint connected is what makes the room report the remote stream as
        // started and the participant as CONNECTED.
        Calls.rest("POST", base + "/" + pid + "/endpoints/" + eid + "/connected", token, "{}");
        Calls.until("stream started", () -> events.seen.contains("stream calls.remote"));
        assertEquals(1, room.getRemoteParticipants().size());
        assertEquals(ParticipantState.CONNECTED, room.getRemoteParticipants().get(0).getState());

        // A remote mute sent over REST arrives as onRemoteAudioSettingsChanged with audio off.
        Calls.rest("PUT", base + "/" + pid + "/audio", token, "{\"on\":false}");
        Calls.until("remote muted", () -> events.seen.contains("audio false"));

        LocalParticipant me = room.getLocalParticipant();
        // The local flags change at once; the backend log shows when each change has been stored.
        me.muteMicrophone();
        me.stopVideo();
        assertFalse(me.isAudioEnabled() || me.isVideoEnabled());
        Calls.until("mute and video stored", () -> Calls.logged("calls: " + me.getParticipantId() + " audio off")
                && Calls.logged("calls: " + me.getParticipantId() + " video off"));
        // the service's view of the room agrees
        r.set(null);
        // After a fetch from the service the local flags are still off, so the service's stored
        // state matches the local one.
        SendBirdCall.fetchRoomById(room.getRoomId(), (fetched, e) -> r.set(fetched));
        Calls.await("fetch", r);
        assertFalse(me.isAudioEnabled() || me.isVideoEnabled());
        r.set(null);
        me.switchCamera(e -> r.set(e == null ? "switched" : e));
        assertEquals("switched", Calls.await("switch camera", r));

        Calls.rest("POST", base + "/" + pid + "/exit", token, "{}");
        Calls.until("exited", () -> events.seen.contains("exited calls.remote"));
        // The exact order of events. Remote video never changed, so no video entry appears.
        assertEquals(java.util.List.of("entered calls.remote", "stream calls.remote", "audio false", "exited calls.remote"), events.seen);
        room.exit();
    }

    @Test
    public void aVideoViewSetBeforeTheParticipantsActionIsRenderedOnceItIsAssigned() throws Exception {
        Calls.signIn("calls.nora");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.createRoom(new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        r.set(null);
        room.enter(new EnterParams(), e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("enter", r));
        LocalParticipant me = room.getLocalParticipant();
        // The participant action is taken off and put back around setVideoView, so the view is set
        // while no action is assigned. Frames must still reach the view once the action returns.
        com.sendbird.calls.internal.room.ParticipantAction action = me.getParticipantAction$sysaren();
        me.setParticipantAction$sysaren(null);
        SendBirdVideoView view = new SendBirdVideoView(RuntimeEnvironment.getApplication());
        me.setVideoView(view);
        me.setParticipantAction$sysaren(action);
        Calls.until("camera frames", () -> view.getFrameCount() > 0);
        room.exit();
    }

    private static final class RoomListQueryHandler implements com.sendbird.calls.handler.RoomListQueryResultHandler {
        private final AtomicReference<java.util.List<? extends Room>> loaded;

        RoomListQueryHandler(AtomicReference<java.util.List<? extends Room>> loaded) {
            this.loaded = loaded;
        }

        @Override public void onRoomsLoaded(java.util.List<? extends Room> rooms) { loaded.set(rooms); }
        /**
         * Every outcome other than loaded rooms fails the test by throwing.
         */
        @Override public void onFetchError(SendBirdException e) { throw new AssertionError(e); }
        @Override public void onNoNextPage() { throw new AssertionError("no next page"); }
        @Override public void onAlreadyLoading() { throw new AssertionError("already loading"); }
        @Override public void onUnexpectedResponse() { throw new AssertionError("unexpected response"); }
    }
}
