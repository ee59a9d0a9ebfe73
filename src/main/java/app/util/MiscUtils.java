package app.util;

import android.util.Log;

import com.google.android.gms.internal.measurement.da_2;

import g7.o1_2;
import g7.q1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlinx.coroutines.m1_2;
import kotlinx.coroutines.y0_2;

public class MiscUtils implements r9.b_2, com.google.gson.internal.n_2, g7.e_2, o1_2, h6.n_2 {
    public static final MiscUtils DEFAULT = new MiscUtils();
    public static final MiscUtils ALTERNATE = new MiscUtils();
    public static final g8.a_2 UNDEFINED = new g8.a_2("UNDEFINED");
    public static final g8.a_2 REUSABLE_CLAIMED = new g8.a_2("REUSABLE_CLAIMED");

    /** Throws if any of the given values is null. */
    public static void requireNonNullElements(Object... values) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /** Size in bytes of a file or, recursively, of a directory; 0 on failure. */
    public static long getPathSize(String path) {
        File file = new File(path);
        long size;
        try {
            size = file.isDirectory() ? getDirectorySize(file) : getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("\u6e38\u620f", "\u83b7\u53d6\u5931\u8d25!");
            size = 0L;
        }
        return size;
    }

    public static long getFileSize(File file) {
        FileChannel channel = null;
        FileInputStream stream = null;
        long size = 0L;
        try {
            if (file.exists() && file.isFile()) {
                stream = new FileInputStream(file);
                channel = stream.getChannel();
                size = channel.size();
            } else {
                Log.e("\u6e38\u620f", "file doesn't exist or is not a file");
            }
        } catch (IOException e) {
            Log.e("\u6e38\u620f", e.getMessage());
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                    stream.close();
                } catch (IOException e) {
                    Log.e("\u6e38\u620f", e.getMessage());
                }
            }
        }
        return size;
    }

    public static long getDirectorySize(File directory) {
        File[] files = directory.listFiles();
        long size = 0L;
        if (files != null) {
            for (File child : files) {
                size += child.isDirectory() ? getDirectorySize(child) : getFileSize(child);
            }
        }
        return size;
    }

    /** Resumes the continuation, dispatching or running it on the event loop when it is a dispatched one. */
    public static final void resumeCancellableWith(kotlin.coroutines.d_2 continuation, Object result, fg.l onCancellation) {
        if (continuation instanceof kotlinx.coroutines.internal.f) {
            kotlinx.coroutines.internal.f dispatched = (kotlinx.coroutines.internal.f) continuation;
            Throwable exception = wf.g_2.a(result);
            Object state;
            if (exception == null) {
                if (onCancellation != null) {
                    state = new kotlinx.coroutines.o_2(onCancellation, result);
                } else {
                    state = result;
                }
            } else {
                state = new kotlinx.coroutines.n_2(false, exception);
            }
            kotlin.coroutines.d_2 delegate = dispatched.e;
            kotlin.coroutines.f context = dispatched.getContext();
            kotlinx.coroutines.t_2 dispatcher = dispatched.d;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                kotlinx.coroutines.m0_2 eventLoop = m1_2.a();
                if (eventLoop.a >= 4294967296L) {
                    // Already running on the event loop: queue instead of nesting.
                    dispatched.f = state;
                    dispatched.c = 1;
                    kotlin.collections.g_2 queue = eventLoop.c;
                    if (queue == null) {
                        queue = new kotlin.collections.g_2<>();
                        eventLoop.c = queue;
                    }
                    queue.addLast(dispatched);
                } else {
                    eventLoop.M(true);
                    try {
                        boolean cancelled = false;
                        y0_2 job = dispatched.getContext().get(y0_2.b_2.a);
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.h();
                            dispatched.a(state, cause);
                            dispatched.resumeWith(g.c_2.f(cause));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            Object countOrElement = dispatched.g;
                            kotlin.coroutines.f delegateContext = delegate.getContext();
                            Object oldValue = kotlinx.coroutines.internal.v_2.b(delegateContext, countOrElement);
                            kotlinx.coroutines.o1_2 undispatched;
                            if (oldValue != kotlinx.coroutines.internal.v_2.a_6) {
                                undispatched = kotlinx.coroutines.r_2.c(delegate, delegateContext, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                delegate.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.d0()) {
                                    kotlinx.coroutines.internal.v_2.a(delegateContext, oldValue);
                                }
                            }
                        }
                        while (eventLoop.P()) {}
                    } catch (Throwable e) {
                        try {
                            dispatched.i(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.L();
                            throw fatal;
                        }
                    }
                    eventLoop.L();
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /** Packs the first three values of the buffer into two codewords and removes them. */
    public static void writeNextTriplet(r9.c_2 context, StringBuilder buffer) {
        int value = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 + buffer.charAt(2) + 1;
        char high = (char) (value / 256);
        char low = (char) (value % 256);
        String codewords = new String(new char[]{high, low});
        context.e.append(codewords);
        buffer.delete(0, 3);
    }

    public static String escapeBytes(com.google.android.gms.internal.play_billing.v_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.i());
        for (int i = 0; i < bytes.i(); i++) {
            byte value = bytes.g(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (value < 32 || value > 126) {
                            // Non-printable bytes as three-digit octal escapes.
                            builder.append('\\');
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            builder.append((char) ((value & 7) + 48));
                            break;
                        } else {
                            builder.append((char) value);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    public static String toHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 0xff;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    /** Converts seconds since 1904-01-01 to a date. */
    public static Date fromSecondsSince1904(long seconds) {
        return new Date((seconds - 2082844800L) * 1000L);
    }

    @Override
    public Object a_7() {
        List flags = q1_2.a_6;
        return da_2.b.a().d();
    }

    @Override
    public Object b(com.google.android.gms.common.api.e_2 result) {
        return null;
    }

    @Override
    public void c(r9.c_2 context) {
        StringBuilder buffer = new StringBuilder();
        while (context.c()) {
            char ch = context.b();
            context.f_3++;
            int len = encodeCharacter(ch, buffer);
            int pos = context.a() + ((buffer.length() / 3) << 1);
            context.d(pos);
            int remaining = context.h.b - pos;
            if (!context.c()) {
                // At the end of the message: back off characters that do not fit.
                StringBuilder buffer2 = new StringBuilder();
                if (buffer.length() % 3 == 2 && remaining != 2) {
                    int length = buffer.length();
                    buffer.delete(length - len, length);
                    context.f_3--;
                    len = encodeCharacter(context.b(), buffer2);
                    context.h = null;
                }
                while (buffer.length() % 3 == 1 && (len > 3 || remaining != 1)) {
                    int length = buffer.length();
                    buffer.delete(length - len, length);
                    context.f_3--;
                    len = encodeCharacter(context.b(), buffer2);
                    context.h = null;
                }
                break;
            }
            if (buffer.length() % 3 != 0) {
                continue;
            }
            int newMode = q_2.s(context.a, context.f_3, getMode());
            if (newMode != getMode()) {
                context.g = 0;
                break;
            }
        }
        finishEncoding(context, buffer);
    }

    @Override
    public Object e() {
        return new ConcurrentSkipListMap<>();
    }

    /** Appends the values for one character and returns how many were appended. */
    public int encodeCharacter(char c, StringBuilder buffer) {
        if (c == ' ') {
            buffer.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            buffer.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            buffer.append('\0');
            buffer.append(c);
            return 2;
        }
        if (c <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            buffer.append('\u0001');
            buffer.append((char) (c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= '\u007f') {
            buffer.append('\u0002');
            buffer.append((char) (c - 96));
            return 2;
        }
        buffer.append("\u0001\u001e");
        return encodeCharacter((char) (c - 128), buffer) + 2;
    }

    public int getMode() {
        return 1;
    }

    public void finishEncoding(r9.c_2 context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) << 1;
        int rest = buffer.length() % 3;
        int pos = context.a() + unwritten;
        context.d(pos);
        int remaining = context.h.b - pos;
        if (rest == 2) {
            buffer.append('\0');
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.c()) {
                context.e('\u00fe');
            }
        } else if (remaining == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.c()) {
                context.e('\u00fe');
            }
            context.f_3--;
        } else {
            if (rest != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (remaining > 0 || context.c()) {
                context.e('\u00fe');
            }
        }
        context.g = 0;
    }

    @Override
    public String o0(String str, String str2) {
        return null;
    }
}
