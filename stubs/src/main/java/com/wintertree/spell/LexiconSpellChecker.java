// Stand-in for the spell-check vendor's engine and its plug-in (spell_check_vendor_class): word
// lists ("lexicons", one word a line, <name>.txt) of the folder $CCD_ETC_DIR/default/lexicons/<dir>
// (dir: the spell_check_vendor setting), engine options from options.properties there, and the
// HTML dialog of SpellService: the text (textArea1) is checked word by word from "position"; the
// page of an unknown word offers close words of the lexicons and the buttons the servlet dispatches.
package com.wintertree.spell;

import com.ibm.ccd.common.plugins.SpellCheckPlugin;
import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LexiconSpellChecker extends SpellCheckPlugin
{
    private static final LexiconSpellChecker instance = new LexiconSpellChecker();

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+");

    private File dir;
    private final Map<String, Set<String>> lexicons = new TreeMap<>();
    private final Properties options = new Properties();

    public static LexiconSpellChecker getInstance()
    {
        return instance;
    }

    public synchronized void loadLexicons(String userDir)
    {
        dir = new File(Const.CCD_ETC_DIR + "/default/" + Const.DIR_LEXICONS + userDir);
        lexicons.clear();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".txt"));
        for (File file : files == null ? new File[0] : files)
        {
            try
            {
                Set<String> words = new HashSet<>();
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                    if (!line.trim().isEmpty())
                        words.add(line.trim().toLowerCase());
                lexicons.put(file.getName().substring(0, file.getName().length() - 4), words);
            }
            catch (IOException e)
            {
                throw new RuntimeException("Lexicon " + file + " could not be read", e);
            }
        }
    }

    public synchronized void loadSpellEngineOptions()
    {
        File file = new File(dir, "options.properties");
        try (FileReader in = new FileReader(file))
        {
            options.load(in);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Options " + file + " could not be read", e);
        }
    }

    public synchronized List getLexiconList()
    {
        return new ArrayList<>(lexicons.keySet());
    }

    public synchronized boolean isDictionaryAvailableForLocale(String s)
    {
        return lexicons.containsKey(s);
    }

    /** Adds the word to the named lexicon and to its file (made if new) of the lexicon folder. */
    public synchronized void addWordToDictionary(String lexiconName, String word)
    {
        File file = new File(dir, lexiconName + ".txt");
        if (lexiconName == null || lexiconName.isEmpty() || !dir.equals(file.getParentFile()) || word == null || !WORD.matcher(word.trim()).matches())
            return;
        lexicons.computeIfAbsent(lexiconName, k -> new HashSet<>()).add(word.trim().toLowerCase());
        try
        {
            Files.write(file.toPath(), (word.trim() + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Lexicon " + lexiconName + " could not be written", e);
        }
    }

    public void returnEntryForm(HttpServletRequest req, HttpServletResponse res, ServletContext cxt) throws IOException
    {
        PrintWriter out = page(res, req.getRequestURI());
        out.println("<textarea name='textArea1' rows='10' cols='60'>" + escape(param(req, "textArea1")) + "</textarea><br>");
        out.println(button("Check Spelling") + "</form></body></html>");
    }

    public void onCheckSpellingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        check(req, res, param(req, "textArea1"), 0, param(req, "ignoreAll"));
    }

    public void onIgnoreBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        check(req, res, param(req, "textArea1"), position(req) + param(req, "word").length(), param(req, "ignoreAll"));
    }

    public void onIgnoreAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        check(req, res, param(req, "textArea1"), position(req) + param(req, "word").length(), param(req, "ignoreAll") + " " + param(req, "word"));
    }

    public void onChangeBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        String text = param(req, "textArea1"), word = param(req, "word"), changeTo = param(req, "changeTo");
        int at = position(req);
        if (!text.startsWith(word, at))
            at = text.indexOf(word);
        text = text.substring(0, at) + changeTo + text.substring(at + word.length());
        check(req, res, text, at + changeTo.length(), param(req, "ignoreAll"));
    }

    public void onChangeAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        String text = param(req, "textArea1"), word = param(req, "word"), changeTo = param(req, "changeTo");
        int at = position(req);
        String before = text.substring(0, Math.min(at, text.length()));
        String after = text.substring(before.length()).replaceAll("(?<![\\p{L}\\p{N}'])" + Pattern.quote(word) + "(?![\\p{L}\\p{N}'])",
            Matcher.quoteReplacement(changeTo));
        check(req, res, before + after, at + changeTo.length(), param(req, "ignoreAll"));
    }

    /** The checking ends here: the text as it stands, to submit. */
    public void onStopCheckingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        done(req, res, param(req, "textArea1"));
    }

    /** The checked text itself, for the page that opened the dialog. */
    public void onSubmitBtn(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        res.setContentType("text/plain;charset=UTF-8");
        res.getWriter().print(param(req, "textArea1"));
    }

    public void getSpellingEngineOptions(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
        res.setContentType("text/plain;charset=UTF-8");
        PrintWriter out = res.getWriter();
        synchronized (this)
        {
            for (Map.Entry<Object, Object> option : new TreeMap<>(options).entrySet())
                out.println(option.getKey() + "=" + option.getValue());
            out.println("lexicons=" + String.join(",", lexicons.keySet()));
        }
    }

    /** The page of the first unknown word at or after from, else the page of a checked text. */
    private void check(HttpServletRequest req, HttpServletResponse res, String text, int from, String ignoreAll) throws IOException
    {
        Set<String> ignored = new HashSet<>(Arrays.asList(ignoreAll.toLowerCase().trim().split("\\s+")));
        Matcher m = WORD.matcher(text);
        while (m.find(from))
        {
            String word = m.group();
            from = m.end();
            if (ignored.contains(word.toLowerCase()) || known(word))
                continue;
            PrintWriter out = page(res, req.getRequestURI());
            out.println("<p>Not in the dictionary: <b id='word'>" + escape(word) + "</b></p>");
            out.println(hidden("textArea1", text) + hidden("word", word) + hidden("position", "" + m.start()) + hidden("ignoreAll", ignoreAll));
            out.println("Change to: <select name='changeTo'>");
            for (String s : suggest(word))
                out.println("<option>" + escape(s) + "</option>");
            out.println("</select><br>");
            for (String action : new String[] {"Change", "Change All", "Ignore", "Ignore All", "Stop Checking", "Edit text"})
                out.println(button(action));
            out.println("</form><form method='post' action='" + escape(req.getRequestURI()) + "'>" + hidden("textArea1", word) + hidden("lexicon_name", "user")
                + button("Add to Dictionary") + "</form></body></html>");
            return;
        }
        done(req, res, text);
    }

    private void done(HttpServletRequest req, HttpServletResponse res, String text) throws IOException
    {
        PrintWriter out = page(res, req.getRequestURI());
        out.println("<p>Spelling check complete.</p><textarea name='textArea1' rows='10' cols='60'>" + escape(text) + "</textarea><br>");
        out.println(button("Submit") + button("Edit text") + "</form></body></html>");
    }

    private synchronized boolean known(String word)
    {
        if (options.getProperty("ignore_all_caps", "true").equals("true") && word.length() > 1 && word.equals(word.toUpperCase()))
            return true;
        if (options.getProperty("ignore_with_digits", "true").equals("true") && word.matches(".*\\d.*"))
            return true;
        for (Set<String> words : lexicons.values())
            if (words.contains(word.toLowerCase()))
                return true;
        return false;
    }

    /** Words of the lexicons at the least edit distance (at most 2), in the case of the word. */
    private synchronized List<String> suggest(String word)
    {
        TreeMap<Integer, Set<String>> byDistance = new TreeMap<>();
        String lower = word.toLowerCase();
        for (Set<String> words : lexicons.values())
            for (String w : words)
            {
                int d = distance(lower, w);
                if (d <= 2)
                    byDistance.computeIfAbsent(d, k -> new TreeSet<>()).add(w);
            }
        List<String> list = new ArrayList<>();
        int max = Integer.parseInt(options.getProperty("max_suggestions", "5"));
        for (Set<String> words : byDistance.values())
            for (String w : words)
                if (list.size() < max)
                    list.add(Character.isUpperCase(word.charAt(0)) ? Character.toUpperCase(w.charAt(0)) + w.substring(1) : w);
        return list;
    }

    /** Edits (a letter added, dropped, changed, or two swapped) that turn a into b. */
    private static int distance(String a, String b)
    {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++)
            for (int j = 0; j <= b.length(); j++)
            {
                if (i == 0 || j == 0)
                    d[i][j] = i + j;
                else
                    d[i][j] = Math.min(Math.min(d[i - 1][j], d[i][j - 1]) + 1, d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1))
                    d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
            }
        return d[a.length()][b.length()];
    }

    private static PrintWriter page(HttpServletResponse res, String uri) throws IOException
    {
        res.setContentType("text/html;charset=UTF-8");
        PrintWriter out = res.getWriter();
        out.println("<html><head><title>Spelling</title></head><body><form method='post' action='" + escape(uri) + "'>");
        return out;
    }

    private static String param(HttpServletRequest req, String name)
    {
        String value = req.getParameter(name);
        return value == null ? "" : value;
    }

    private static int position(HttpServletRequest req)
    {
        String value = param(req, "position");
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String hidden(String name, String value)
    {
        return "<input type='hidden' name='" + name + "' value='" + escape(value) + "'>";
    }

    private static String button(String action)
    {
        return "<input type='submit' name='action' value='" + action + "'>";
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }
}
