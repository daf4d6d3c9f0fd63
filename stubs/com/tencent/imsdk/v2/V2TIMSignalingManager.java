// Stand-in for Tencent IM's signalling (call invitations) so the app's code runs: there is no IM
// server. The logged-in user's invite/accept/reject/cancel are kept in memory (an invitation with a
// timeout times out after that many seconds); the other end (the lamp) is a test calling
// remoteInvite/remoteAccept/remoteReject/remoteCancel, which reach the listeners on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    private static final class Invite {
        final String id, inviter, invitee, data;
        final Runnable timeout;

        Invite(String id, String inviter, String invitee, String data, Runnable timeout) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data;
            this.timeout = timeout;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<V2TIMSignalingListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Map<String, Invite> PENDING = new ConcurrentHashMap<>();
    /** What the logged-in user sent, oldest first: "invite:<to>:<data>", "accept:<id>", ... (for tests). */
    public static final List<String> SENT = new CopyOnWriteArrayList<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        LISTENERS.remove(listener);
    }

    public String invite(String invitee, String data, boolean onlineUserOnly, Object offlinePushInfo, int timeout, V2TIMCallback callback) {
        SENT.add("invite:" + invitee + ":" + data);
        String id = UUID.randomUUID().toString();
        if (timeout > 0) {
            Runnable r = () -> {
                if (PENDING.remove(id) != null) {
                    for (V2TIMSignalingListener l : LISTENERS) l.onInvitationTimeout(id, Collections.singletonList(invitee));
                }
            };
            PENDING.put(id, new Invite(id, V2TIMManager.getInstance().getLoginUser(), invitee, data, r));
            MAIN.postDelayed(r, timeout * 1000L);
        }
        if (callback != null) callback.onSuccess();
        return id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer("accept", inviteID, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer("reject", inviteID, callback);
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        answer("cancel", inviteID, callback);
    }

    private static void answer(String what, String inviteID, V2TIMCallback callback) {
        SENT.add(what + ":" + inviteID);
        Invite invite = inviteID == null ? null : PENDING.remove(inviteID);
        if (invite != null) MAIN.removeCallbacks(invite.timeout);
        if (callback == null) return;
        if (invite != null) callback.onSuccess();
        else callback.onError(8010, "invitation is invalid or has been processed");
    }

    // ---- the other end (the lamp), driven by a test ----

    private static Invite last(boolean byMe) {
        String me = V2TIMManager.getInstance().getLoginUser();
        for (Invite i : PENDING.values()) if (byMe == (me != null && me.equals(i.inviter))) return i;
        return null;
    }

    /** The lamp invites the logged-in user (timeout in s, 0 = none); false when nobody is logged in. */
    public static boolean remoteInvite(String inviter, String data, int timeout) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) return false;
        String id = UUID.randomUUID().toString();
        Runnable r = () -> {
            if (PENDING.remove(id) != null) {
                for (V2TIMSignalingListener l : LISTENERS) l.onInvitationTimeout(id, Collections.singletonList(me));
            }
        };
        if (timeout > 0) {
            PENDING.put(id, new Invite(id, inviter, me, data, r));
            MAIN.postDelayed(r, timeout * 1000L);
        }
        for (V2TIMSignalingListener l : LISTENERS) l.onReceiveNewInvitation(id, inviter, null, Collections.singletonList(me), data);
        return true;
    }

    /** The lamp accepts the user's pending invitation; false when there is none. */
    public static boolean remoteAccept() {
        Invite i = last(true);
        if (i == null || PENDING.remove(i.id) == null) return false;
        MAIN.removeCallbacks(i.timeout);
        for (V2TIMSignalingListener l : LISTENERS) l.onInviteeAccepted(i.id, i.invitee, null);
        return true;
    }

    /** The lamp rejects the user's pending invitation (data e.g. "line_busy"); false when there is none. */
    public static boolean remoteReject(String data) {
        Invite i = last(true);
        if (i == null || PENDING.remove(i.id) == null) return false;
        MAIN.removeCallbacks(i.timeout);
        for (V2TIMSignalingListener l : LISTENERS) l.onInviteeRejected(i.id, i.invitee, data);
        return true;
    }

    /** The lamp withdraws its pending invitation to the user; false when there is none. */
    public static boolean remoteCancel() {
        Invite i = last(false);
        if (i == null || PENDING.remove(i.id) == null) return false;
        MAIN.removeCallbacks(i.timeout);
        for (V2TIMSignalingListener l : LISTENERS) l.onInvitationCancelled(i.id, i.inviter, null);
        return true;
    }

    /** Forgets every invitation and what was sent (between tests). */
    public static void reset() {
        for (Invite i : PENDING.values()) MAIN.removeCallbacks(i.timeout);
        PENDING.clear();
        SENT.clear();
    }
}
