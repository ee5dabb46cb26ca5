// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// a peer connection. It writes its session descriptions as text (one m-line per transceiver, with
// its direction, codecs and ICE credentials), gathers one host candidate per m-line, reports ICE as
// checking then connected once both descriptions are set (again after an ICE restart), keeps the
// remote candidates it is given and makes stats reports of its transport and audio. No media
// leaves the process; the remote side's tracks carry no frames.
package org.webrtc;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Runs offers, answers, descriptions, stats, simulated ICE changes and close as tasks on one
 * executor thread. Their callbacks therefore arrive in call order and off the caller's thread.
 * Transceivers and remote candidates are handled on the caller's thread.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = urls; }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddTrack(MediaStreamTrack track);
    }

    private final Observer observer;
    private final JavaAudioDeviceModule audioDeviceModule;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final String sessionId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000L));
    private final int port = 40000 + (int) (Math.random() * 20000);
    private String ufrag = newUfrag();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String connectedPair;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private long bytesSent;

    PeerConnection(RTCConfiguration configuration, Observer observer, JavaAudioDeviceModule audioDeviceModule) {
        this.observer = observer;
        this.audioDeviceModule = audioDeviceModule;
    }

    private static String newUfrag() { return UUID.randomUUID().toString().substring(0, 8); }

    public synchronized RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        String kind = mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? "audio" : "video";
        RtpTransceiver transceiver = new RtpTransceiver(kind, init.direction);
        transceivers.add(transceiver);
        return transceiver;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        executor.execute(() -> {
            for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
                if ("IceRestart".equals(pair.getKey()) && "true".equals(pair.getValue())) ufrag = newUfrag();
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(null)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        executor.execute(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(remoteDescription.description)));
        });
    }

    /** The m-lines of this side; an answer follows the offer's media kinds and mirrors its directions. */
    private synchronized String writeSdp(String offer) {
        // The origin line uses loopback and a fixed version of 2, and each m-line carries fixed
        // codecs with no ICE password or DTLS fingerprint. WebRTC writes the negotiated codecs, a
        // fingerprint and ice-pwd.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<String[]> lines = new ArrayList<>();
        if (offer != null) {
            String kind = null;
            for (String line : offer.split("\r\n")) {
                if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
                else if (kind != null && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                    lines.add(new String[] {kind, mirror(line.substring(2))});
                    kind = null;
                }
            }
        } else {
            for (RtpTransceiver t : transceivers) lines.add(new String[] {t.getKind(), direction(t.getDirection())});
        }
        int mid = 0;
        for (String[] line : lines) {
            boolean audio = line[0].equals("audio");
            sdp.append("m=").append(line[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96 98").append("\r\n")
               .append("c=IN IP4 0.0.0.0\r\n")
               .append("a=ice-ufrag:").append(ufrag).append("\r\n")
               .append("a=mid:").append(mid++).append("\r\n")
               .append("a=").append(line[1]).append("\r\n");
            if (audio) sdp.append("a=rtpmap:111 opus/48000/2\r\n");
            else sdp.append("a=rtpmap:96 VP8/90000\r\na=rtpmap:98 H264/90000\r\n");
        }
        return sdp.toString();
    }

    private static String direction(RtpTransceiver.RtpTransceiverDirection direction) {
        switch (direction) {
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            case INACTIVE: return "inactive";
            default: return "sendrecv";
        }
    }

    private static String mirror(String direction) {
        return direction.equals("sendonly") ? "recvonly" : direction.equals("recvonly") ? "sendonly" : direction;
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        executor.execute(() -> {
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            int index = 0;
            for (String line : sdp.description.split("\r\n")) {
                if (line.startsWith("m=")) {
                    // One loopback host candidate is given per m-line, all on the same random port
                    // and all at once. WebRTC gathers candidates from the network interfaces and
                    // ICE servers over time.
                    observer.onIceCandidate(new IceCandidate(String.valueOf(index), index,
                        "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host ufrag " + ufrag));
                    index++;
                }
            }
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            checkConnectivity();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        executor.execute(() -> {
            // Only the v=0 prefix is checked here, whereas WebRTC parses the whole description and
            // fails on any malformed line.
            if (sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to parse the session description");
                return;
            }
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            checkConnectivity();
        });
    }

    private static String remoteUfrag(String sdp) {
        for (String line : sdp.split("\r\n")) if (line.startsWith("a=ice-ufrag:")) return line.substring(12);
        return "";
    }

    /** Connected when the local and remote descriptions form a new pair of credentials. */
    private void checkConnectivity() {
        if (localDescription == null || remoteDescription == null || iceState == IceConnectionState.CLOSED) return;
        String pair = remoteUfrag(localDescription.description) + ":" + remoteUfrag(remoteDescription.description);
        if (pair.equals(connectedPair) && iceState == IceConnectionState.CONNECTED) return;
        connectedPair = pair;
        setIceState(IceConnectionState.CHECKING);
        setIceState(IceConnectionState.CONNECTED);
        if (audioDeviceModule != null) audioDeviceModule.start();
    }

    private void setIceState(IceConnectionState state) {
        iceState = state;
        observer.onIceConnectionChange(state);
    }

    /** The network path went away (or came back): ICE reports disconnected, or failed after a restart is needed. */
    public void simulateIceState(IceConnectionState state) {
        // simulateIceState has no WebRTC counterpart. Any state but CONNECTED clears the connected
        // pair, so the next checkConnectivity reconnects even with the same credentials.
        executor.execute(() -> {
            if (state != IceConnectionState.CONNECTED) connectedPair = null;
            setIceState(state);
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Every candidate is accepted, even with no remote description set, unlike WebRTC, which
        // rejects a candidate before the remote description is set.
        synchronized (remoteCandidates) { remoteCandidates.add(candidate); }
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        synchronized (remoteCandidates) {
            for (IceCandidate c : candidates) remoteCandidates.removeIf(r -> r.sdp.equals(c.sdp));
        }
        return true;
    }

    public List<IceCandidate> getRemoteCandidates() {
        synchronized (remoteCandidates) { return new ArrayList<>(remoteCandidates); }
    }

    public SessionDescription getLocalDescription() { return localDescription; }
    public SessionDescription getRemoteDescription() { return remoteDescription; }
    public IceConnectionState iceConnectionState() { return iceState; }

    public void getStats(RTCStatsCollectorCallback callback) {
        executor.execute(() -> {
            double now = System.currentTimeMillis() * 1000.0;
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            put(stats, now, "transport", "RTCTransport_0_1", "selectedCandidatePairId", "RTCIceCandidatePair_1");
            put(stats, now, "candidate-pair", "RTCIceCandidatePair_1", "localCandidateId", "RTCIceCandidate_local");
            Map<String, Object> local = new HashMap<>();
            local.put("networkType", "wifi");
            local.put("ip", "127.0.0.1");
            local.put("port", port);
            local.put("protocol", "udp");
            local.put("candidateType", "host");
            stats.put("RTCIceCandidate_local", new RTCStats(now, "local-candidate", "RTCIceCandidate_local", local));
            // The counters are made up: each call adds 4000 bytes, so packetsSent and
            // packetsReceived rise by 50 per call (50, then 100). Jitter, loss and round-trip time
            // stay fixed.
            bytesSent += 4000;
            Map<String, Object> inbound = new HashMap<>();
            inbound.put("jitter", 0.005);
            inbound.put("packetsLost", 0);
            inbound.put("packetsReceived", bytesSent / 80);
            inbound.put("codecId", "RTCCodec_audio");
            stats.put("RTCInboundRTPAudioStream_1", new RTCStats(now, "inbound-rtp", "RTCInboundRTPAudioStream_1", inbound));
            Map<String, Object> outbound = new HashMap<>();
            outbound.put("packetsSent", bytesSent / 80);
            outbound.put("retransmittedPacketsSent", BigInteger.ZERO);
            stats.put("RTCOutboundRTPAudioStream_1", new RTCStats(now, "outbound-rtp", "RTCOutboundRTPAudioStream_1", outbound));
            put(stats, now, "remote-inbound-rtp", "RTCRemoteInboundRtpAudioStream_1", "roundTripTime", 0.02);
            put(stats, now, "codec", "RTCCodec_audio", "mimeType", "audio/opus");
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    private static void put(Map<String, RTCStats> stats, double now, String type, String id, String key, Object value) {
        Map<String, Object> members = new HashMap<>();
        members.put(key, value);
        stats.put(id, new RTCStats(now, type, id, members));
    }

    public void close() {
        executor.execute(() -> {
            if (iceState == IceConnectionState.CLOSED) return;
            setIceState(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
            if (audioDeviceModule != null) audioDeviceModule.release();
        });
    }

    public void dispose() {
        close();
        executor.shutdown();
    }
}
