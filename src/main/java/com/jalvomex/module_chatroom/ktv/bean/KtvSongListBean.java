/*
 * Describes one catalogue song with its server links and duration, and can also carry the song's
 * local lyric and music files. MusicLrcSheetDialogFragment hands it to ResourceManager.download
 * and then parses getFileLrc, so the lyric file must be filled in on this same object before
 * parsing. The file fields stay null until their setters are called.
 */
package com.jalvomex.module_chatroom.ktv.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class KtvSongListBean implements MultiItemEntity {

    public String id;
    public String name;
    public String singer;
    public String coverUrl;
    public String accompanyUrl;
    public String configUrl;
    public Integer duration;
    public Long createTime;
    public int isFlag;
    public int hotVal;
    /**
     * Local files are private with accessors, unlike the public server fields, and toString leaves
     * them out.
     */
    private File fileLrc;
    private File fileMusic;

    public File getFileLrc() {
        return fileLrc;
    }

    public void setFileLrc(File fileLrc) {
        this.fileLrc = fileLrc;
    }

    public File getFileMusic() {
        return fileMusic;
    }

    public void setFileMusic(File fileMusic) {
        this.fileMusic = fileMusic;
    }


    /**
     * Reports type 0 for every song, so a MultiItemEntity adapter sees all songs as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public String toString() {
        // Leaves out hotVal and both local files.
        return "ktvSongListBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", singer='" + singer + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", accompanyUrl='" + accompanyUrl + '\'' +
                ", configUrl='" + configUrl + '\'' +
                ", duration=" + duration +
                ", createTime=" + createTime +
                ", isFlag=" + isFlag +
                '}';
    }
}
