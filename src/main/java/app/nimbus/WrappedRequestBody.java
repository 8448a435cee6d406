/*
 * Request body whose source depends on kind: another request's body (payload is that request,
 * value the RequestInterceptor that made this body), a File, a FileDescriptor, or a zp.l_2 byte
 * string, with payload as the MediaType for the last three. contentLength, contentType, isOneShot
 * and writeTo each switch on kind, so a new kind must be handled in all four.
 */
package app.nimbus;

import androidx.work.h0_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import lp.g0_2;
import lp.i0_2;
import okhttp3.MediaType;

import zp.p_2;
import zp.w_2;

public final class WrappedRequestBody extends i0_2 {
    // 0: gzip of a request's body, 1: file, 2: file descriptor, other: byte string
    public final int kind;
    public final Object payload;
    public final Object value;

    public WrappedRequestBody(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.value = obj2;
    }

    @Override
    public final long contentLength() {
        // Only kinds 1 and 3 report a length; kinds 0 and 2 return -1, which OkHttp treats as an
        // unknown length.
        switch (this.kind) {
            case 1:
                Object obj = this.value;
                return ((File) obj).length();
            case 3:
                Object obj2 = this.value;
                return ((zp.l_2) obj2).f();
            default:
                return -1L;
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            // The wrapped body's own type wins; if that body or its type is null, the
            // interceptor's MediaType is used instead.
            case 0:
                okhttp3.RequestBody body = ((g0_2) this.payload).d;
                MediaType mediaType = body != null ? body.contentType() : null;
                return mediaType == null ? (MediaType) ((RequestInterceptor) this.value).payload : mediaType;
            case 1:
                return (MediaType) this.payload;
            case 2:
                return (MediaType) this.payload;
            default:
                return (MediaType) this.payload;
        }
    }

    @Override
    public final boolean isOneShot() {
        switch (this.kind) {
            // A file descriptor is read through a new stream from its current position, so a retry
            // could not resend the same bytes; marking the body one-shot stops OkHttp from writing
            // it twice.
            case 2:
                return true;
            default:
                return super.isOneShot();
        }
    }

    @Override
    public final void writeTo(okio.BufferedSink bufferedSink) throws java.io.IOException {
        zp.j_2 sink = new zp.j_2(bufferedSink);
        switch (this.kind) {
            // Each branch that opens a resource calls d_2.D with the caught throwable before
            // rethrowing it, or with null after a normal write, so D runs once per write on either
            // path.
            case 0:
                gg.h_2.i(sink, "sink");
                okio.BufferedSink bufferedSinkCreateBuffer = h0_2.o(new p_2(sink));
                try {
                    okhttp3.RequestBody requestBody = ((g0_2) this.payload).d;
                    // A request with no body writes nothing into the wrapping sink.
                    if (requestBody != null) {
                        requestBody.writeTo(bufferedSinkCreateBuffer);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        com.bumptech.glide.d_2.D(bufferedSinkCreateBuffer, e);
                    }
                }
                com.bumptech.glide.d_2.D(bufferedSinkCreateBuffer, null);
                return;
            case 1:
                gg.h_2.i(sink, "sink");
                okio.Source fileSourceR0 = h0_2.R0((File) this.value);
                try {
                    sink.W(fileSourceR0);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        com.bumptech.glide.d_2.D(fileSourceR0, e);
                    }
                }
                com.bumptech.glide.d_2.D(fileSourceR0, null);
                return;
            case 2:
                gg.h_2.i(sink, "sink");
                FileInputStream fileInputStream = new FileInputStream((FileDescriptor) this.value);
                try {
                    sink.z().W(h0_2.S0(fileInputStream));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        com.bumptech.glide.d_2.D(fileInputStream, e);
                    }
                }
                com.bumptech.glide.d_2.D(fileInputStream, null);
                return;
            default:
                gg.h_2.i(sink, "sink");
                sink.Q((zp.l_2) this.value);
                return;
        }
    }
}
