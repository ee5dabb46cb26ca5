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
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void initialisesAndAuthenticatesThenDeauthenticates() throws Exception {
        assertFalse(SendBirdCall.init(RuntimeEnvironment.getApplication(), ""));
        User user = Calls.signIn("calls.alice");
        assertEquals("calls.alice", user.getUserId());
        assertEquals("calls.alice", SendBirdCall.getCurrentUser().getUserId());

        AtomicReference<Object> done = new AtomicReference<>();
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
        assertTrue(Calls.await("unregister again", r) instanceof SendBirdException);
        r.set(null);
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
        assertSame(room, SendBirdCall.getCachedRoomById(room.getRoomId()));

        r.set(null);
        SendBirdCall.fetchRoomById(room.getRoomId(), (fetched, e) -> r.set(fetched != null ? fetched : e));
        assertSame(room, Calls.await("fetchRoomById", r));
        r.set(null);
        SendBirdCall.fetchRoomById("no-such-room", (fetched, e) -> r.set(fetched != null ? fetched : e));
        assertTrue(Calls.await("fetch unknown room", r) instanceof SendBirdException);
        assertNull(SendBirdCall.getCachedRoomById("no-such-room"));
    }

    @Test
    public void listsRoomsPagedAndFiltered() throws Exception {
        User me = Calls.signIn("calls.dave");
        for (RoomType type : new RoomType[] {RoomType.SMALL_ROOM_FOR_VIDEO, RoomType.LARGE_ROOM_FOR_AUDIO_ONLY, RoomType.SMALL_ROOM_FOR_VIDEO}) {
            AtomicReference<Object> r = new AtomicReference<>();
            SendBirdCall.createRoom(new RoomParams(type), (room, e) -> r.set(room != null ? room : e));
            Calls.await("createRoom", r);
        }
        RoomListQuery query = SendBirdCall.createRoomListQuery(new RoomListQuery.Params().setLimit(1)
                .setType(RoomType.SMALL_ROOM_FOR_VIDEO).setCreatedByUserIds(java.util.List.of(me.getUserId())));
        java.util.List<Room> all = new java.util.ArrayList<>();
        for (int page = 0; page < 2; page++) {
            AtomicReference<java.util.List<? extends Room>> loaded = new AtomicReference<>();
            query.next(new RoomListQueryHandler(loaded));
            assertEquals(1, Calls.await("page " + page, loaded).size());
            all.addAll(loaded.get());
        }
        assertFalse(query.hasNext());
        assertEquals(2, all.size());
        assertTrue(all.get(0).getCreatedAt() >= all.get(1).getCreatedAt());
        for (Room room : all) assertEquals(RoomType.SMALL_ROOM_FOR_VIDEO, room.getType());
    }

    @Test
    public void entersAndExitsARoom() throws Exception {
        Calls.signIn("calls.erin");
        AtomicReference<Object> r = new AtomicReference<>();
        SendBirdCall.createRoom(new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        r.set(null);
        room.enter(new EnterParams().setVideoEnabled(false), e -> r.set(e == null ? "ok" : e));
        assertEquals("ok", Calls.await("enter", r));
        LocalParticipant me = room.getLocalParticipant();
        assertEquals("calls.erin", me.getUser().getUserId());
        // the send endpoint connects: the service then counts the participant as connected
        Calls.until("connected", () -> {
            SendBirdCall.fetchRoomById(room.getRoomId(), null);
            return me.getState() == ParticipantState.CONNECTED;
        });
        room.exit();
        assertNull(room.getLocalParticipant());
        Calls.until("exited", () -> {
            SendBirdCall.fetchRoomById(room.getRoomId(), null);
            return room.getParticipants().isEmpty();
        });
    }

    private static final class RoomListQueryHandler implements com.sendbird.calls.handler.RoomListQueryResultHandler {
        private final AtomicReference<java.util.List<? extends Room>> loaded;

        RoomListQueryHandler(AtomicReference<java.util.List<? extends Room>> loaded) {
            this.loaded = loaded;
        }

        @Override public void onRoomsLoaded(java.util.List<? extends Room> rooms) { loaded.set(rooms); }
        @Override public void onFetchError(SendBirdException e) { throw new AssertionError(e); }
        @Override public void onNoNextPage() { throw new AssertionError("no next page"); }
        @Override public void onAlreadyLoading() { throw new AssertionError("already loading"); }
        @Override public void onUnexpectedResponse() { throw new AssertionError("unexpected response"); }
    }
}
