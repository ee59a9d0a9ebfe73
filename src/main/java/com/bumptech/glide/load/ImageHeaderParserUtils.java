/*
 * Asks each header parser, in list order, for an image's type or orientation and returns the first
 * answer that is not the "unknown" value. A stream that cannot mark is wrapped in a
 * MarkableInputStream backed by the array pool. The stream is then marked once and reset after
 * each parser, so every parser reads from the same start; a ByteBuffer is restored through
 * ByteBufferUtil.rewind instead. Null input returns UNKNOWN or -1 without consulting any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

import stream.MarkableInputStream;

import util.ByteBufferUtil;

/**
 * 解析图片流类型工具类
 */
public final class ImageHeaderParserUtils {

    /**
     * 获取图片类型
     *
     * @param byteArrayPool 流不支持 mark 时用于包装流的数组池
     * @param is      流
     * @param parsers 解析器列表
     * @return 图片类型
     * @throws IOException 异常
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull final ArrayPool byteArrayPool,
            @Nullable InputStream is,
            @NonNull List parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes; under the InputStream contract,
        // reset may fail if a parser reads past it.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                final ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }finally {
                // Reset sits in finally, so the stream returns to the mark even when a parser
                // throws, though that exception still ends the loop.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }


    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                final ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }finally {
                // Done in finally so the next parser starts from the same buffer state, also after
                // an exception.
                ByteBufferUtil.rewind(buffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }



    public static int getOrientation(@NonNull final ArrayPool byteArrayPool,
                                     @Nullable InputStream is,
                                     @NonNull List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int orientation;
            try {
                // The reset below runs before the -1 check, so the stream is back at the mark even
                // when an orientation is returned.
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                is.reset();
            }
            // -1 is the "no orientation" answer, so only other values stop the search.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
