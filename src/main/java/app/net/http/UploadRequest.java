/*
 * Describes one upload: a request object, a file name, an optional content type and flags, and a
 * payload source that is a stream, a file path or a byte array. UploadBuilder.build checks that
 * the request and file name are set. fromStream, fromFile and fromBytes each call build and then
 * attach one payload through the private setters.
 */
package app.net.http;

import com.squareup.okhttp.internal.io.OkInputStream;

import java.io.File;

public class UploadRequest {
    public String contentType;
    /**
     * Set only by fromBytes; null for stream and file uploads.
     */
    public byte[] content;
    public String fileName;
    /**
     * Absolute path, set only by fromFile.
     */
    public String filePath;
    public int flags;
    public Object request;
    /**
     * Set only by fromStream.
     */
    public OkInputStream stream;

    public UploadRequest() {
    }

    public byte[] getContent() {
        return this.content;
    }

    public Object getRequest() {
        return this.request;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public OkInputStream getStream() {
        return this.stream;
    }

    public int getFlags() {
        return this.flags;
    }

    public String getContentType() {
        return this.contentType;
    }

    /**
     * Collects upload metadata. Its setters reject a null request or file name right away, while
     * flags and content type may stay unset (0 and null).
     */
    public static class UploadBuilder {
        public String contentType;
        public String fileName;
        public int flags;
        public Object request;

        public UploadBuilder setRequest(Object request) {
            if (request == null) {
                throw new NullPointerException("request param is null");
            }
            this.request = request;
            return this;
        }

        public UploadBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public UploadBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public UploadBuilder setFileName(String fileName) {
            if (fileName == null) {
                throw new NullPointerException("fileName param is null");
            }
            this.fileName = fileName;
            return this;
        }

        /**
         * Copies the collected fields into a new request, then throws NullPointerException if
         * fileName or request is still null, checking fileName first. The result carries no
         * payload; the from methods add one.
         */
        public final UploadRequest build() {
            UploadRequest rq = new UploadRequest();
            rq.setRequest(this.request);
            rq.setFlags(this.flags);
            rq.setContentType(this.contentType);
            rq.setFileName(this.fileName);
            if (this.fileName == null) {
                throw new NullPointerException("fileName param is null");
            } else if (this.request != null) {
                return rq;
            } else {
                throw new NullPointerException("request param is null");
            }
        }

        /**
         * A null stream fails before build runs, so a missing stream is reported ahead of missing
         * metadata.
         */
        public UploadRequest fromStream(OkInputStream stream) {
            if (stream == null) {
                throw new NullPointerException("stream is null");
            }
            UploadRequest rq = build();
            rq.setStream(stream);
            return rq;
        }

        /**
         * Stores only the file's absolute path; the file is not opened or checked for existence
         * here.
         */
        public UploadRequest fromFile(File file) {
            if (file == null) {
                throw new NullPointerException("file is null");
            }
            UploadRequest rq = build();
            rq.setFilePath(file.getAbsolutePath());
            return rq;
        }

        /**
         * The array reference is stored as given, so later changes by the caller show through.
         */
        public UploadRequest fromBytes(byte[] fileContent) {
            if (fileContent == null) {
                throw new NullPointerException("fileContent is null");
            }
            UploadRequest rq = build();
            rq.setContent(fileContent);
            return rq;
        }
    }

    private void setRequest(Object request) {
        this.request = request;
    }

    private void setFlags(int flags) {
        this.flags = flags;
    }

    private void setContentType(String contentType) {
        this.contentType = contentType;
    }

    private void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private void setContent(byte[] content) {
        this.content = content;
    }

    private void setStream(OkInputStream stream) {
        this.stream = stream;
    }
}
