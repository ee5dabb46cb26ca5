/*
 * Runs one walk-through of the calls API under Robolectric with a paused looper, against the local
 * backend that the class rule starts. The steps are init and authenticate, push-token
 * registration, creating, listing, fetching, entering and exiting a room, then a dialled call that
 * connects, gets custom items and ends. Each asynchronous step hands its result or its error to a
 * shared AtomicReference, and Calls.await reads that value back. The order matters because later
 * steps use the user, room and call that earlier steps returned. Results are printed rather than
 * asserted, so only the casts on awaited values stop the run when an error comes back.
 */
package com.sendbird.calls;

import android.app.Application;

import com.sendbird.calls.handler.DirectCallListener;
import com.sysaren.localnet.LocalBackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The README's example of the calls library: a short caller, run under Robolectric against the
 * stand-in (`mvn -B test -Dtest=CallsExample -Dsurefire.failIfNoSpecifiedTests=false`). It prints
 * what came back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class CallsExample {
    /**
     * A class rule, so one backend serves the whole class and is set up before the test runs.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Prefixes every line so the example's output can be picked out of the test log.
     */
    private static void print(String line) {
        System.out.println("[calls example] " + line);
    }

    @Test
    public void run() throws Exception {
        // The boolean that init returns is not checked here.
        SendBirdCall.init(RuntimeEnvironment.getApplication(), "example-app");
        AtomicReference<Object> r = new AtomicReference<>();
        // The callback stores the user or, when there is none, the error, so one reference carries
        // either outcome and the cast below decides which it was.
        SendBirdCall.authenticate(new AuthenticateParams("example.user"), (user, e) -> r.set(user != null ? user : e));
        User user = (User) Calls.await("authenticate", r);
        print("authenticated: " + user.getUserId() + " (nickname " + user.getNickname() + ")");

        // Cleared before each reuse so that the previous step's value is not read back as this
        // step's answer.
        r.set(null);
        SendBirdCall.registerPushToken("example-push-token", true, e -> r.set(e == null ? "registered" : e));
        print("push token: " + Calls.await("registerPushToken", r));

        r.set(null);
        SendBirdCall.createRoom(new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO), (room, e) -> r.set(room != null ? room : e));
        Room room = (Room) Calls.await("createRoom", r);
        print("room created: " + room.getRoomId() + " type " + room.getType() + " state " + room.getState()
                + " by " + room.getCreatedBy());

        // A separate reference, because the list handler delivers rooms through onRoomsLoaded. A
        // fetch error is only printed and leaves this reference unset.
        AtomicReference<List<? extends Room>> listed = new AtomicReference<>();
        // At most ten rooms, restricted to rooms created by the signed-in user.
        SendBirdCall.createRoomListQuery(new RoomListQuery.Params().setLimit(10)
                .setCreatedByUserIds(List.of(user.getUserId()))).next(new com.sendbird.calls.handler.RoomListQueryResultHandler() {
            @Override public void onRoomsLoaded(List<? extends Room> rooms) { listed.set(rooms); }
            @Override public void onFetchError(SendBirdException e) { print("list failed: " + e.getMessage()); }
            @Override public void onNoNextPage() {}
            @Override public void onAlreadyLoading() {}
            @Override public void onUnexpectedResponse() {}
        });
        print("rooms listed: " + Calls.await("listRooms", listed).stream().map(Room::getRoomId).toList());

        r.set(null);
        SendBirdCall.fetchRoomById(room.getRoomId(), (fetched, e) -> r.set(fetched != null ? fetched : e));
        print("room fetched: " + ((Room) Calls.await("fetchRoomById", r)).getRoomId());

        r.set(null);
        // Enters with video off. The participant id and count are read only after the enter
        // callback has answered.
        room.enter(new EnterParams().setVideoEnabled(false), e -> r.set(e == null ? "entered" : e));
        print("room " + Calls.await("enter", r) + " as participant " + room.getLocalParticipant().getParticipantId()
                + ", participants " + room.getParticipants().size());
        // exit takes no callback, so the count printed next is whatever the room holds right after
        // the call.
        room.exit();
        print("room exited, participants " + room.getParticipants().size());

        // A thread-safe list, because the listener adds to it while Calls.until polls it.
        List<String> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        DirectCallListener listener = new DirectCallListener() {
            @Override public void onEstablished(DirectCall call) { states.add("established"); print("call established"); }
            @Override public void onConnected(DirectCall call) { states.add("connected"); print("call connected"); }
            @Override public void onEnded(DirectCall call) { states.add("ended"); print("call ended: " + call.getEndResult()); }
        };
        r.set(null);
        // dial returns the call object at once, so the listener is attached before the dial result
        // is awaited.
        DirectCall call = SendBirdCall.dial(new DialParams("peer.accept"), (c, e) -> r.set(c != null ? c : e));
        call.setListener(listener);
        print("dialling peer.accept (the stand-in's own party, which accepts)");
        Calls.await("dial", r);
        print("call dialled: " + call.getCallId() + " to " + call.getCallee().getUserId());
        // Connection is read from the listener's record, because the dial callback only reports
        // the dial itself.
        Calls.until("connected", () -> states.contains("connected"));

        AtomicReference<Map<String, String>> items = new AtomicReference<>();
        // Only the resulting map is kept; the keys and the error argument are ignored.
        SendBirdCall.updateCustomItems(call.getCallId(), Map.of("subject", "physics"), (customItems, keys, e) -> items.set(customItems));
        print("custom items: " + Calls.await("updateCustomItems", items));

        // The end is confirmed through onEnded, which also prints the end result.
        call.end();
        Calls.until("ended", () -> states.contains("ended"));
    }
}
