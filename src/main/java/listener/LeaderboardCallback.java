package listener;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;

/** Hears a tap on a leaderboard row's avatar. */
public interface LeaderboardCallback {
    void onDialogAvatarClick(String userId, String nickName, String avatarUrl, ResourceEntity resourceEntity);
}
