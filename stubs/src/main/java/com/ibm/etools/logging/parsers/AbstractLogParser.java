// Stand-in for the older log tooling's parser base: the newer one plus reading time stamps in the log's date formats.
package com.ibm.etools.logging.parsers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.hyades.logging.parsers.MonitoringParser;

public abstract class AbstractLogParser extends MonitoringParser {

    /** The date patterns of the log's time stamps, tried in order. */
    public abstract String[] getDefaultDateFormats();

    /** The time stamp in event time format (with the local zone offset), or null if no date format reads it. */
    protected String getFormattedCreationTime(String timeStamp) {
        for (String format : getDefaultDateFormats()) {
            Date date = new SimpleDateFormat(format).parse(timeStamp, new ParsePosition(0));
            if (date != null) {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(date);
            }
        }
        return null;
    }
}
