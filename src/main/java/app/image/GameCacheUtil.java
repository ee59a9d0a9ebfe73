/*
 * Caches game lists as Gson JSON strings under three keys of the AppComponents store and reads
 * them back. saveGameList writes the full list that loadGameList and findGameById read, and
 * saveGameCenterList writes a filtered copy that loadGameCenterList reads. The local list has only
 * readers here. Each loader returns an empty list when its key holds no text, and each finder
 * scans linearly and returns the first id match or null.
 */
package app.image;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.bean.game.LocalGameInfoBean;

import com.google.gson.reflect.TypeToken;
import util.AppComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GameCacheUtil {
    public static List<GameListBean> loadGameCenterList() {
        final String findGameCenterInfo = AppComponents.getInstance().getString("find_game_center_info");
        return !TextUtils.isEmpty(findGameCenterInfo) ?
                (List<GameListBean>) new Gson().fromJson(findGameCenterInfo, new TypeToken<List<GameListBean>>() {
                }.getType()) : new ArrayList<>();
    }

    public static void saveGameList(final List<GameListBean> findGameListBeans) {
        AppComponents.getInstance().putString("find_game_info", new Gson().toJson(findGameListBeans));
    }

    public static void saveGameCenterList(final List<GameListBean> findGameListBeans) {
        final List<GameListBean> nativeAndHtml5GameList = new ArrayList<>();
        for (GameListBean gameListBean : findGameListBeans) {
            // Keeps only entries whose gameType is the string "1" or "3", and a null gameType
            // matches neither. For entries typed 1, 2 and 3, only the first and third are stored.
            if (Objects.equals(gameListBean.gameType, "1") || Objects.equals(gameListBean.gameType, "3"))
                nativeAndHtml5GameList.add(gameListBean);
        }
        AppComponents.getInstance().putString("find_game_center_info", new Gson().toJson(nativeAndHtml5GameList));
    }

    /**
     * id must be non-null because it is the receiver of equals, while an entry with a null gameId
     * simply does not match.
     */
    public static GameListBean findGameById(final String id) {
        // Re-reads and re-parses the stored JSON on every call, so the lookup sees the latest
        // saveGameList.
        final List<GameListBean> findGameListBeans = loadGameList();
        for (GameListBean gameListBean : findGameListBeans) {
            if (id.equals(gameListBean.gameId))
                return gameListBean;
        }
        return null;
    }

    public static List<GameListBean> loadGameList() {
        final String findGameInfo = AppComponents.getInstance().getString("find_game_info");
        return !TextUtils.isEmpty(findGameInfo) ?
                (List<GameListBean>) new Gson().fromJson(findGameInfo, new TypeToken<List<GameListBean>>() {
                }.getType()) : new ArrayList();
    }

    public static LocalGameInfoBean findLocalGameById(final String id) {
        final List<LocalGameInfoBean> saveLocalGameListBeans = loadLocalGameList();
        for (LocalGameInfoBean localGameInfoBean : saveLocalGameListBeans) {
            if (id.equals(localGameInfoBean.gameId))
                return localGameInfoBean;
        }
        return null;
    }

    public static List<LocalGameInfoBean> loadLocalGameList() {
        List<LocalGameInfoBean> localGameInfoBeans = new ArrayList<>();
        final String localGame = AppComponents.getInstance().getString("local_game_info");
        if (!TextUtils.isEmpty(localGame))
            localGameInfoBeans = (List<LocalGameInfoBean>) new Gson().fromJson(localGame, new TypeToken<List<LocalGameInfoBean>>() {
            }.getType());
        // the whole cached list is discarded if any entry was neither unpacked nor sized
        for (LocalGameInfoBean saveLocalGameListBean : localGameInfoBeans) {
            // For example, an entry with isUnZipSuccess false and packSize 2048 is kept, while one
            // with false and 0 empties the whole result.
            if (!saveLocalGameListBean.isUnZipSuccess && saveLocalGameListBean.packSize == 0L)
                return new ArrayList();
        }
        return localGameInfoBeans;
    }
}
