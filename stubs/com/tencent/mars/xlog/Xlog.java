// Stands in for Tencent Mars Xlog (native on Android): appends plain text lines to <logdir>/<prefix>.xlog in the directory appenderOpen gives.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Xlog {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String cachedir;
        public int cachedays;
        public int compressmode;
        public int compresslevel;
    }

    private Writer writer;
    private long maxAliveSeconds;

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) { maxAliveSeconds = aliveSeconds; }

    synchronized void open(String logDir, String namePrefix) {
        try {
            File dir = new File(logDir);
            dir.mkdirs();
            writer = new FileWriter(new File(dir, namePrefix + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    synchronized void append(String line) {
        if (writer == null) return;
        try {
            writer.write(line + "\n");
        } catch (IOException ignored) {
        }
    }

    synchronized void flush() {
        try {
            if (writer != null) writer.flush();
        } catch (IOException ignored) {
        }
    }

    synchronized void close() {
        try {
            if (writer != null) writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
