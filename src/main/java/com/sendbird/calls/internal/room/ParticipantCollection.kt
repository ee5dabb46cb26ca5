/*
 * Keeps a room's participants as an optional local participant plus a list of remote ones; the
 * remote list starts from the objects given to the constructor. Lookup, insert, update and removal
 * all match remote participants by participantId and lock on the collection. Each returns the
 * participant it affected, or null when nothing matched, so callers can tell whether the call
 * changed anything.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists

internal class ParticipantCollection(participantObjects: List<ParticipantObject>) {

    /**
     * Builds a new list on each read, with remote participants first and the local one last if
     * set. This getter is synchronized.
     */
    internal val participants: List<Participant>
        /**
         * Copies the remote list and appends the local one; for example, remotes [A, B] with local
         * L give [A, B, L], and with no local they give [A, B]. Changing the returned list never
         * touches remoteParticipants.
         */
        @Synchronized get() = remoteParticipants.filterIsInstance<Participant>().toMutableList().let { list ->
            localParticipant?.let { list.add(it) }
            return@let list
        }

    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    internal var localParticipant: LocalParticipant? = null
    internal val remoteParticipants: MutableList<RemoteParticipant> = ArrayList()

    init {
        // Objects are added in list order and without the duplicate-id check that
        // insertRemoteParticipant applies.
        participantObjects.forEach {
            remoteParticipants.add(RemoteParticipant.createRemoteParticipant(it))
        }
    }

    @Synchronized
    internal fun getRemoteParticipant(participantId: String): RemoteParticipant? {
        return remoteParticipants.firstOrNull { it.participantId == participantId }
    }

    @Synchronized
    internal fun insertRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] insertRemoteParticipant(participant: $participantObject)")
        // If the id is already present, the existing entry is kept unchanged and null tells the
        // caller nothing was added.
        if (remoteParticipants.firstOrNull { it.participantId == participantObject.participantId } != null) {
            return null
        }

        val participant = participantObject.toRemoteParticipant()
        remoteParticipants.add(participant)

        return participant
    }

    @Synchronized
    internal fun updateRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] updateRemoteParticipant(participant: $participantObject)")
        var updated: RemoteParticipant? = null
        // Updates the stored instance in place, so references held elsewhere see the new state; an
        // unknown id returns null.
        remoteParticipants.firstOrNull { it.participantId == participantObject.participantId }?.let { participant ->
            participant.update(participantObject)
            updated = participant
        }
        return updated
    }

    @Synchronized
    internal fun removeRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participantObject)")
        // removeIfExists gives back the removed entry or null; the removed participant is then
        // updated from the object, so its final state is what the caller receives.
        return remoteParticipants.removeIfExists { it.participantId == participantObject.participantId }?.also { participant ->
            participant.update(participantObject)
        }
    }

    @Synchronized
    internal fun removeRemoteParticipant(participant: RemoteParticipant): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participant)")
        // Matches by id rather than by instance, so a different object with the same id still
        // removes the stored entry.
        return remoteParticipants.removeIfExists { it.participantId == participant.participantId }
    }

    @Synchronized
    internal fun clearAttachedTo() {
        // Only remote participants are cleared; the local participant is left untouched.
        remoteParticipants.forEach { participant ->
            participant.clearAttachedTo()
        }
    }
}
