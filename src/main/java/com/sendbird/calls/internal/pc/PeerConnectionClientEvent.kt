/*
 * Callbacks a peer connection client uses to report local SDP, ICE candidates, connection state,
 * errors and video setting changes; every method has an empty default, so implementers override
 * only what they need.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal interface PeerConnectionClientEvent {

    open fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {}

    open fun onIceCandidate(candidate: IceCandidate) {}

    open fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    open fun onPeerConnectionConnected() {}

    open fun onPeerConnectionReconnecting() {}

    open fun onPeerConnectionReconnectionFailed() {}

    open fun onPeerConnectionClosed() {}

    open fun onPeerConnectionError(description: String) {}

    open fun onLocalVideoSettingsChanged() {}

}
