/*
 * Keeps a static, process-wide list of preview items. getItem returns null for any position at or
 * past its size, and callers must pass a non-negative position.
 */
package app.preview.animation;

import java.util.ArrayList;

/**
 * 图片预览动画注册器
 */
public final class PreviewItemRegistry {

    public static final ArrayList<PreviewItem> sItems = new ArrayList<>();

    public static PreviewItem getItem(int position) {
        return sItems.size() > position ? sItems.get(position) : null;
    }
}
