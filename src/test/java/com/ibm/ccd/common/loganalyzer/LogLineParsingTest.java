/*
 * Checks that ConversionPatternAnalyzer splits a layout pattern into typed pieces, with the
 * literal text between conversions as pieces of its own. It then checks that the parsers of those
 * pieces match a log line one after another, each parse continuing from the previous match.
 */
package com.ibm.ccd.common.loganalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.loganalyzer.FormatPattern.FormatPatternType;

class LogLineParsingTest
{
    @Test
    void conversionPatternSplitsIntoTypedPieces()
    {
        List<FormatPatternType> types = new ArrayList<FormatPatternType>();
        List<String> texts = new ArrayList<String>();
        for (FormatPattern p : new ConversionPatternAnalyzer("%d{ABSOLUTE} %-5p [%c] %m%n").getFormatPatterns())
        {
            types.add(p.getPatternType());
            texts.add(p.getPatternString());
        }
        assertEquals(List.of(FormatPatternType.Date, FormatPatternType.Literal, FormatPatternType.PriorityLevel,
                             FormatPatternType.Literal, FormatPatternType.Category, FormatPatternType.Literal,
                             FormatPatternType.AssociatedMessage, FormatPatternType.LineSeparator), types);
        // Literals keep the spaces and brackets between conversions, such as " [" between %-5p and
        // %c.
        assertEquals(List.of("%d{ABSOLUTE}", " ", "%-5p", " [", "%c", "] ", "%m", "%n"), texts);
        // The text in braces after %d is kept as the piece's option specifier.
        assertEquals("ABSOLUTE", new ConversionPatternAnalyzer("%d{ABSOLUTE}").getFormatPatterns().get(0).getOptionSpecifier());
    }

    @Test
    void logLineIsMatchedPieceByPiece()
    {
        String line = "10:11:12,345 ERROR [com.acme.Loader] boom";
        List<FormatPattern> patterns = new ConversionPatternAnalyzer("%d{ABSOLUTE} %p [%c] %m").getFormatPatterns();
        // The match starts as null, so the first parser begins at the start of the line, and each
        // later parse is handed the result before it.
        PatternParserMatchResult match = null;
        List<String> fields = new ArrayList<String>();
        for (FormatPattern p : patterns)
        {
            PatternParser parser = p.getParser();
            // A piece without a parser ends the walk; here only the trailing %m has none, so the
            // message is never collected.
            if (parser == null)
            {
                break;
            }
            match = parser.parse(line, match);
            // Literal matches move the position on but are not kept, leaving only the date, the
            // level and the category.
            if (p.getPatternType() != FormatPatternType.Literal)
            {
                fields.add(match.getMatchedText());
            }
        }
        assertEquals(List.of("10:11:12,345", "ERROR", "com.acme.Loader"), fields);
        assertNull(patterns.get(patterns.size() - 1).getParser(), "the message has no regex of its own");
    }

    @Test
    void warnIsAPriorityLevel()
    {
        FormatPattern level = new ConversionPatternAnalyzer("%-5p").getFormatPatterns().get(0);
        // The padding of %-5p does not stop WARN from matching, and the spaces and text after it
        // stay out of the match.
        assertEquals("WARN", level.getParser().parse("WARN  careful", null).getMatchedText());
    }
}
