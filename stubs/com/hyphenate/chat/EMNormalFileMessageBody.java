/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient): a file attachment. The sender's file is uploaded to
 * the in-process server (ChatServer) when the message is sent; the receiver gets it with EMChatManager.downloadAttachment.
 */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMMessageBody {
    String fileName;
    long fileSize;
    File localFile;
    /** the file's key on the server, once uploaded */
    String remoteKey;

    EMNormalFileMessageBody() {
    }

    public EMNormalFileMessageBody(File file) {
        localFile = file;
        fileName = file.getName();
        fileSize = file.length();
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    /** The local copy, or null before the attachment is downloaded. */
    public Uri getLocalUri() {
        return localFile == null || !localFile.exists() ? null : Uri.fromFile(localFile);
    }

    @Override
    EMMessageBody copy() {
        EMNormalFileMessageBody copy = newCopy();
        copy.fileName = fileName;
        copy.fileSize = fileSize;
        copy.remoteKey = remoteKey;
        return copy;
    }

    EMNormalFileMessageBody newCopy() {
        return new EMNormalFileMessageBody();
    }

    @Override
    public String toString() {
        return "[file] " + fileName;
    }
}
