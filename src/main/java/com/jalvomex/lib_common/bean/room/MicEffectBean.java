/*
 * Serializable voice sample for one mic, holding volume, vad and voice pitch.
 */
package com.jalvomex.lib_common.bean.room;

import java.io.Serializable;

public class MicEffectBean implements Serializable {
    public String userId;
    public int volume; // 音量 测试的
    public int vad; // 声音检测
    public double voicePitch;// 声音

    /**
     * The int micId is stored as decimal text in userId, so 3 becomes "3".
     */
    public MicEffectBean(int micId, int volume, int vad, double voicePitch) {
        userId = String.valueOf(micId);
        this.volume = volume;
        this.vad = vad;
        this.voicePitch = voicePitch;
    }
    /**
     * volume, vad and voicePitch stay at zero.
     */
    public MicEffectBean(int micId) {
        userId = String.valueOf(micId);
    }
}
