// Stand-in for the vendor logging library's formatted log entry: time, process, thread and the
// format filled with its arguments.
package com.didi.sdk.logging.logger2.action;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;

public class FormattedLogAction extends LoggerAction {
    public String log;
    public long time;
    public int pid;
    public int tid;
    public String tnm;
    public Object[] args;

    @Override
    protected String body() {
        String text = log;
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.US, log, args);
            } catch (IllegalFormatException e) {
                text = log;
            }
        }
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
        return stamp + " " + pid + "-" + tid + "/" + tnm + " " + text;
    }
}
