/*
 * Plays a second app user against the test backend. The constructor creates the user in the
 * backend's store and takes its token. call sends signed, encrypted POST requests and unwraps the
 * encrypted reply, and joinRtm uses it to fetch an RTM token before logging in and joining a
 * channel. RTM messages from peers and the channel are appended to received under its lock, and
 * hasReceived scans them under the same lock.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jalvomex.gamfun.TestSupport;

import org.robolectric.RuntimeEnvironment;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcServer;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Another user of the app on another device: signs in on the backend, calls its endpoints in the app's wire format,
 * logs in to RTM and joins channels, joins RTC. What the device receives over RTM is kept in order.
 */
public final class RemoteUser implements RtmClientListener, RtmChannelListener {
    public final User user;
    public final String token;
    private final BackendServer server;
    /** the texts of the RTM messages received, channel and peer alike */
    public final List<String> received = new ArrayList<>();
    public RtmClient rtm;
    public RtmChannel channel;
    public RtcEngine rtc;

    public RemoteUser(BackendServer server, String nickName) {
        this.server = server;
        user = server.store.newUser();
        user.nickName = nickName;
        user.gender = 1;
        user.birthday = "2000-01-01";
        user.status = 1;
        // The token comes from the backend's own store, not from a login request, and every later
        // call sends it as Authorization.
        token = (String) server.store.issueTokens(user).get("token");
    }

    /** The result of an endpoint; an ApiError with the reply's code when it is not 200. */
    public Object call(String path, Map<String, Object> body) {
        try {
            // One leading slash is stripped, so "/chatroom/rtm-token" is appended to the base URL
            // as "chatroom/rtm-token".
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.replaceFirst("^/", "")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            String st = String.valueOf(System.currentTimeMillis());
            String sr = UUID.randomUUID().toString();
            c.setRequestProperty("st", st);
            c.setRequestProperty("sr", sr);
            // The signature hashes the timestamp, the random value and the test secret in that
            // order, so the backend can recompute it from the st and sr headers.
            c.setRequestProperty("ss", BackendServer.sha256(st + sr + "test-sign-secret"));
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("Content-Type", "application/json");
            JsonObject envelope = new JsonObject();
            // The request body travels only as the encrypted JSON text in the envelope's data
            // field.
            envelope.addProperty("data", server.encrypt(BackendServer.GSON.toJson(body)));
            try (OutputStream out = c.getOutputStream()) {
                out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
            }
            String reply;
            // HttpURLConnection throws IOException here for an HTTP error status, and the catch
            // turns that into IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                reply = new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
            }
            String plain = server.decrypt(JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString());
            Map<String, Object> bean = BackendServer.GSON.fromJson(plain, new TypeToken<Map<String, Object>>() { }.getType());
            int code = ((Number) bean.get("code")).intValue();
            // Any reply code other than 200 becomes an ApiError that carries the code and the
            // message, so tests can assert on failures.
            if (code != 200) {
                throw new BackendServer.ApiError(code, (String) bean.get("message"));
            }
            return bean.get("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in to RTM with a token of the backend and joins the channel. */
    public RemoteUser joinRtm(String channelId) {
        try {
            rtm = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test-app", this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Two flags, one for login and one for the channel join, let the waits below poll the
        // callbacks in order.
        boolean[] done = new boolean[2];
        // The RTM token is fetched through call, so the backend must issue it for this user before
        // login. The channel can only be created after login succeeds.
        rtm.login((String) call("/chatroom/rtm-token", Map.of()), user.userId, result(done, 0));
        TestSupport.waitFor(user.nickName + " in RTM", () -> done[0]);
        channel = rtm.createChannel(channelId, this);
        channel.join(result(done, 1));
        TestSupport.waitFor(user.nickName + " in channel " + channelId, () -> done[1]);
        return this;
    }

    /** Joins the RTC channel under the user id as uid, as the app does. */
    public RemoteUser joinRtc(String channelName) {
        rtc = RtcServer.otherDevice(new IRtcEngineEventHandler() {
        });
        // The uid is the user id parsed as an int, so a non-numeric user id throws
        // NumberFormatException.
        rtc.joinChannel("rtc-token", channelName, "", Integer.parseInt(user.userId));
        return this;
    }

    public void sendToChannel(String text) {
        RtmMessage message = rtm.createMessage();
        message.setText(text);
        // With no callback, the send is not awaited. joinRtm must have run first, or rtm and
        // channel are null.
        channel.sendMessage(message, null);
    }

    /** Whether an RTM message of that type has come, e.g. "\"msgType\":1008". */
    public boolean hasReceived(String fragment) {
        synchronized (received) {
            for (String text : received) {
                // This is a substring match, so the fragment may be any part of the message text.
                if (text.contains(fragment)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static ResultCallback<Void> result(boolean[] done, int i) {
        return new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                done[i] = true;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // A failed login or join throws the assertion from within the SDK's callback
                // instead of setting the flag.
                throw new AssertionError(errorInfo.toString());
            }
        };
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
        // Both receive callbacks lock the list, the same lock hasReceived holds while iterating.
        synchronized (received) {
            received.add(message.getText());
        }
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
        synchronized (received) {
            received.add(message.getText());
        }
    }

    /**
     * The remaining callbacks are left empty; this user records only message texts.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onTokenExpired() {
    }

    @Override
    public void onTokenPrivilegeWillExpire() {
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
    }

    @Override
    public void onMemberCountUpdated(int count) {
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
    }
}
