/*
 * Unit tests of internal pieces that the jobs depend on, run with no Robolectric runner and no
 * backend. They cover CommandFactory's parsing of API replies and push messages, SequenceManager's
 * ordering of sequential commands, EventDeDuplicator's memory of message ids, and the clamping of
 * RoomListQuery limits. Inputs are small JSON strings, built for rooms from the ROOM and
 * PARTICIPANT fixtures.
 */
package com.sendbird.calls;

import com.sendbird.calls.internal.client.EventDeDuplicator;
import com.sendbird.calls.internal.client.SequenceManager;
import com.sendbird.calls.internal.command.Command;
import com.sendbird.calls.internal.command.CommandFactory;
import com.sendbird.calls.internal.command.DialResponse;
import com.sendbird.calls.internal.command.ErrorResponse;
import com.sendbird.calls.internal.command.LoginPushCommand;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.command.room.CreateRoomResponse;
import com.sendbird.calls.internal.command.room.GetRoomRequest;
import com.sendbird.calls.internal.command.room.ParticipantEnteredPushCommand;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the library's own code that its jobs rest on. */
public class CallsRulesTest {
    /**
     * The companion object through which Java reaches the factory's parse functions.
     */
    private static final CommandFactory.Companion FACTORY = CommandFactory.Companion;
    private static final String ROOM = "{\"room_id\":\"r1\",\"created_at\":1,\"created_by\":\"u\",\"state\":\"open\","
            + "\"type\":\"small_room_for_video\",\"updated_at\":1,\"participants\":[]}";
    private static final String PARTICIPANT = "{\"participant_id\":\"p1\",\"entered_at\":1,\"updated_at\":1,\"state\":\"entered\","
            + "\"user\":{\"user_id\":\"u\",\"is_active\":true},\"is_audio_on\":true,\"is_video_on\":false,\"client_id\":\"c\"}";

    @Test
    public void apiRepliesAreReadErrorFirstThenByCmdThenByTheRequest() {
        // The reply carries both the error flag and a room. Because the error is read first, it
        // parses as an ErrorResponse with this code and message.
        Command error = FACTORY.parseApiCommand$sysaren(new GetRoomRequest("r1"),
                "{\"error\":true,\"code\":400201,\"message\":\"Room not found\",\"room\":" + ROOM + "}");
        assertTrue(error instanceof ErrorResponse);
        assertEquals(400201, ((ErrorResponse) error).getCode());
        assertEquals("Room not found", ((ErrorResponse) error).getMessage());

        // The cmd and type decide over the request: a GetRoomRequest answered with dial_ack parses
        // as a DialResponse that carries the reply's request_id.
        Command ack = FACTORY.parseApiCommand$sysaren(new GetRoomRequest("r1"),
                "{\"request_id\":\"q1\",\"cmd\":\"CALL\",\"type\":\"dial_ack\",\"payload\":{\"call_id\":\"c1\",\"is_video_call\":true}}");
        assertTrue(ack instanceof DialResponse);
        assertEquals("c1", ((DialResponse) ack).getCallId());
        assertEquals("q1", ((DialResponse) ack).getRequestId());

        assertTrue(FACTORY.parseApiCommand$sysaren(new com.sendbird.calls.internal.command.room.CreateRoomRequest(
                new RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO)), "{\"room\":" + ROOM + "}") instanceof CreateRoomResponse);
        // With no request, with a JSON array, or with text that is not JSON, the parse yields null
        // instead of throwing.
        assertNull(FACTORY.parseApiCommand$sysaren(null, "{\"room\":" + ROOM + "}"));
        assertNull(FACTORY.parseApiCommand$sysaren(new GetRoomRequest("r1"), "[1,2]"));
        assertNull(FACTORY.parseApiCommand$sysaren(new GetRoomRequest("r1"), "not json"));
    }

    @Test
    public void pushesAreReadAsRoomOrDirectCallCommands() {
        Command entered = FACTORY.parsePushCommand$sysaren("{\"version\":1,\"message_id\":\"m1\",\"call_type\":\"room\","
                + "\"type\":\"participant_entered\",\"payload\":{\"room_id\":\"r1\",\"participant\":" + PARTICIPANT + "}}");
        assertTrue(entered instanceof ParticipantEnteredPushCommand);
        assertEquals("r1", ((ParticipantEnteredPushCommand) entered).getRoomId());
        assertEquals("p1", ((ParticipantEnteredPushCommand) entered).getParticipant().getParticipantId());
        // a room push without its version is dropped
        assertNull(FACTORY.parsePushCommand$sysaren("{\"message_id\":\"m1\",\"call_type\":\"room\","
                + "\"type\":\"participant_entered\",\"payload\":{\"participant\":" + PARTICIPANT + "}}"));
        // a type is known only under its own cmd
        assertNull(FACTORY.parsePushCommand$sysaren("{\"cmd\":\"CALL\",\"type\":\"offer\",\"payload\":{\"call_id\":\"c1\"}}"));
        // A login push is recognised even though it carries an error flag.
        assertTrue(FACTORY.parsePushCommand$sysaren("{\"type\":\"login\",\"error\":true}") instanceof LoginPushCommand);
        // a websocket error answers the request whose request_id it carries
        Command error = FACTORY.parsePushCommand$sysaren("{\"error\":true,\"code\":400108,\"message\":\"no\",\"request_id\":\"q1\"}");
        assertEquals("q1", ((ErrorResponse) error).getRequestId());
    }

    /**
     * Builds a minimal Sequential for the manager: an identifier that groups the commands, and
     * their sequence number.
     */
    private static Sequential seq(String id, int number) {
        return new Sequential() {
            @Override public String getIdentifier() { return id; }
            @Override public int getSequenceNumber() { return number; }
        };
    }

    @Test
    public void sequentialCommandsAreDeliveredInOrderAndMinusOneAtOnce() {
        SequenceManager manager = new SequenceManager();
        List<Integer> delivered = new ArrayList<>();
        manager.setListener$sysaren(s -> {
            delivered.add(s.getSequenceNumber());
            // The Kotlin function type requires Unit to be returned.
            return Unit.INSTANCE;
        });
        // 2 and 1 are held while the start is missing. -1 is delivered at once, then 0 releases 1
        // and 2 in order, giving -1, 0, 1, 2.
        manager.insert$sysaren(seq("c1", 2));
        manager.insert$sysaren(seq("c1", 1));
        assertTrue(delivered.isEmpty());
        manager.insert$sysaren(seq("c1", -1));
        manager.insert$sysaren(seq("c1", 0));
        assertEquals(List.of(-1, 0, 1, 2), delivered);
    }

    @Test
    public void repeatedMessagesAreFoundAmongTheLastHundred() {
        // Built with a null argument. isProcessed reports false the first time an id is seen and
        // true on any repeat.
        EventDeDuplicator dedup = new EventDeDuplicator(null);
        assertFalse(dedup.isProcessed$sysaren("m0"));
        assertTrue(dedup.isProcessed$sysaren("m0"));
        // Empty ids are not remembered: both calls return false.
        assertFalse(dedup.isProcessed$sysaren(""));
        assertFalse(dedup.isProcessed$sysaren(""));
        // After 100 more ids the store holds 100, so m0, the oldest, has fallen out and reads as
        // new again.
        for (int i = 1; i <= 100; i++) dedup.isProcessed$sysaren("m" + i);
        assertEquals(100, dedup.getMessageIdsSize$sysaren());
        assertFalse(dedup.isProcessed$sysaren("m0"));
    }

    @Test
    public void roomListLimitsAreKeptWithinOneToAHundred() {
        // setLimit clamps into the range 1 to 100: 0 becomes 1, 500 becomes 100, 50 is kept, and
        // the default is 10.
        assertEquals(1, new RoomListQuery.Params().setLimit(0).getLimit());
        assertEquals(100, new RoomListQuery.Params().setLimit(500).getLimit());
        assertEquals(50, new RoomListQuery.Params().setLimit(50).getLimit());
        assertEquals(10, new RoomListQuery.Params().getLimit());
    }
}
