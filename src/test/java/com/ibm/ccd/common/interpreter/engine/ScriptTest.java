/*
 * Builds scripts through ScriptCache and runs them with a StringWriter as "out" in their context,
 * then compares the text written with the expected string. Most tests go through run, which also
 * puts a two-row CSV reader in the context as "in". assertRunsAlike builds the same script in each
 * of three execution modes and checks that the compiled modes really produced a compiled script.
 * Other tests start the Script command in a JVM of its own, use the users, specs and lookup tables
 * of company trigo, or check the line numbers of build errors. setUp must run first so that the
 * test top is in use.
 */
package com.ibm.ccd.common.interpreter.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.test.TestScript;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.Spec;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScriptTest
{
    @BeforeAll
    static void setUp() throws Exception
    {
        TestTop.use();
    }

    /** Builds the script as ScriptTask does, runs it with "out" and "in" in its context and returns what it wrote. */
    private static String run(String sScript, boolean bJspLike, ArrayList alErrors) throws Exception
    {
        // alErrors may be null, as most tests pass it; the syntax-error test passes a list so the
        // build errors are collected there.
        Script sc = ScriptCache.getInstance().buildScript(sScript, bJspLike, alErrors, "ScriptTest", false);
        StringWriter out = new StringWriter();
        HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
        // Two CSV rows; the second field of the second row is quoted, so its comma stays inside
        // the field and indexOf("x,b", "b") gives 2.
        hmContext.put(ScriptContextEnum.IN_ENUM.db, new AustinReader(new StringReader("apple,abc\npear,\"x,b\"\n")));
        sc.run(hmContext);
        return out.toString();
    }

    @Test
    void scriptReadsRowsThroughAFunctionALoopAndStringOperations() throws Exception
    {
        // Row apple,abc gives a:10 and indexOf("abc", "b") = 1; row pear,"x,b" gives p:20 and 2;
        // the loop stops when splitLine returns null, and n ends at 2.
        assertEquals("a:10 1\np:20 2\nrows 2\n", run("""
            // the first letter of a name and a number
            function tag(name, n) {
                return substring(name, 0, 1) + ":" + n; /* as a:10 */
            }
            var p = new CSVParser(in);
            var row = p.splitLine();
            var n = 0;
            while (row != null) {
                n++;
                out.writeln(tag(row[0], n * 10) + " " + indexOf(row[1], "b"));
                row = p.splitLine();
            }
            out.writeln("rows " + n);
            """, false, null));
    }

    @Test
    void excelParserReadsEveryRowOfASheetWithAMissingRow() throws Exception
    {
        // Rows 0, 2 and 3 are made and row 1 is not; the expected 1 3 4 has no entry for row 1,
        // and the numeric cells print without a decimal part.
        assertEquals("1 3 4 \n", run("""
            var sheet = new ExcelBook().createExcelSheet("s");
            sheet.createRow(0).createExcelCell(0).setNumericCellValue(1);
            sheet.createRow(2).createExcelCell(0).setNumericCellValue(3);
            sheet.createRow(3).createExcelCell(0).setNumericCellValue(4);
            var p = new ExcelParser(sheet);
            var s = "";
            for (var row = p.splitLine(); row != null; row = p.splitLine()) s = s + row[0] + " ";
            out.writeln(s);
            """, false, null));
    }

    @Test
    void operatorsBindAndConvertByTheirRules() throws Exception
    {
        // 1 + 6 - 2 = 5 and -6 + 2 + 1 = -3; + runs left to right, so "a" + 1 + 2 is a12 but 1 + 2
        // + "a" is 3a; 7 / 2 is 3 but 7 / 2.0 is 3.5; "1" == 1 is false; the ternary binds looser
        // than +, giving 1; x is 1 + 5 = 6.
        assertEquals("5 -3 a12 3a 3 3.5 true false true false true 1 6\n", run("""
            var x = 1;
            x += 2 * 3 - 1;
            out.writeln((1 + 2 * 3 - 4 / 2) + " " + (-2 * 3 + 10 % 4 - -1) + " " + ("a" + 1 + 2) + " " + (1 + 2 + "a")
                + " " + 7 / 2 + " " + 7 / 2.0 + " " + (1 == 1.0) + " " + ("1" == 1) + " " + ("ab" == "a" + "b")
                + " " + (x != 6) + " " + (1 < 2 && 2 < 1 || !false) + " " + (true ? 1 : 2 + 10) + " " + x);
            """, false, null));
    }

    @Test
    void ifElseBreakAndContinueSteerTheLoops() throws Exception
    {
        // The while loop skips even i, adds five for i = 5 and the number itself otherwise, and
        // breaks at 7, giving 13five; the for loop skips 1 and breaks at 3, giving 02.
        assertEquals("13five|02\n", run("""
            var i = 0;
            var s = "";
            while (true) {
                i++;
                if (i > 6) break;
                if (i % 2 == 0) { continue; }
                else if (i == 5) s = s + "five";
                else
                    s = s + i;
            }
            s = s + "|";
            for (var j = 0; j < 5; j++) {
                if (j == 1) continue;
                if (j == 3) break;
                s = s + j;
            }
            out.writeln(s);
            """, false, null));
    }

    /** Builds the script in each execution mode, the compiled ones compiled indeed, and checks what each run writes. */
    private static void assertRunsAlike(String sScript, boolean bJspLike, String sExpected) throws Exception
    {
        for (String sMode : List.of("not_compiled", "compiled_only", "compiled_if_available"))
        {
            // The execution mode is set by a comment at the head of the script; in a JSP-like
            // script that comment has to sit inside a code block.
            String sHead = bJspLike ? "<% //script_execution_mode=" + sMode + " %>" : "//script_execution_mode=" + sMode + "\n";
            Script sc = ScriptCache.getInstance().buildScript(sHead + sScript, bJspLike, null, "ScriptTest" + sMode, false);
            // Only not_compiled may leave the compiled script null; if a compiled mode fell back
            // to interpreting, the loop would not test the compiler at all.
            assertEquals(!sMode.equals("not_compiled"), sc.getCompiledScript() != null, sMode);
            StringWriter out = new StringWriter();
            HashMap hmContext = new HashMap();
            hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
            sc.run(hmContext);
            assertEquals(sExpected, out.toString(), sMode);
        }
    }

    @Test
    void ifElseInALoopAndAFunctionRunAlikeInterpretedAndCompiled() throws Exception
    {
        // mark is called with one argument, so y is null and i = 5 appends ".null"; i = 0 and 3
        // give a, i = 4 gives b, the rest give their number: a12ab5.null.
        assertRunsAlike("""
            function mark(x, y) {
                if (x > 4) return "." + y;
                return "";
            }
            var s = "";
            for (var i = 0; i < 6; i++) {
                if (i % 3 == 0) s = s + "a";
                else if (i == 4) { s = s + "b"; }
                else
                    s = s + i;
                s = s + mark(i);
            }
            out.writeln(s);
            """, false, "a12ab5.null\n");
    }

    @Test
    void topLevelCatchErrorStringsWithLineFeedsAndPagesRunAlikeInterpretedAndCompiled() throws Exception
    {
        // substring from 5 on "abc" fails, so catchError sets both msg and cause; the \n and </c>
        // inside the string literal must come out unchanged in every mode.
        assertRunsAlike("""
            var msg;
            var cause;
            catchError(msg, cause) { out.write(substring("abc", 5)); }
            out.writeln((msg != null) + " " + (cause != null) + " a\nb</c>");
            """, false, "true true a\nb</c>\n");
        // The expression writes "</" followed by i inside the page, so text holding "</" must pass
        // through the compiled modes as well.
        assertRunsAlike("<ul>\n<% for (var i = 0; i < 2; i++) { %><li><%= \"</\" + i %></li>\n<% } %></ul>\n", true, "<ul>\n<li></0</li>\n<li></1</li>\n</ul>\n");
    }

    @Test
    void postIncrementAndDecrementYieldTheValueBeforeTheStepInterpretedAndCompiled() throws Exception
    {
        // k goes from 5 to 7 in the loop; a = k++ gives 7 and leaves k at 8; b = --k gives 7; k--
        // returns 7; g++ returns 1 and g is then 2.
        assertRunsAlike("""
            function f() { var k = 5; for (var i = 0; i < 2; i++) k++; var a = k++; var b = --k; return a + " " + b + " " + k--; }
            var g = 1;
            out.writeln(f() + " " + g++ + " " + g);
            """, false, "7 7 7 1 2\n");
    }

    @Test
    void catchErrorWhoseStatementsSucceedClearsTheEarlierErrorInterpretedAndCompiled() throws Exception
    {
        // Only pass 1 fails, so only then are both variables set; passes 0 and 2 print false,
        // which shows that a catchError whose statements succeed clears the error of the pass
        // before.
        assertRunsAlike("""
            function f(i) { var m; var c; catchError(m, c) { if (i == 1) out.write(substring("abc", 5)); } return (m != null) + "/" + (c != null); }
            var s = "";
            for (var i = 0; i < 3; i++) {
                catchError(e, c) { if (i == 1) out.write(substring("abc", 5)); }
                s = s + i + "=" + (e != null) + "/" + (c != null) + " " + f(i) + ";";
            }
            out.writeln(s);
            """, false, "0=false/false false/false;1=true/true true/true;2=false/false false/false;\n");
    }

    @Test
    void testScriptHandsAFunctionCalledByNameTheValueOfItsArgumentCompiled() throws Exception
    {
        StringWriter out = new StringWriter();
        // TestScript calls the function named under the "function" key; the expected output shows
        // that its parameter a receives the value called_function.
        TestScript.runScript(new HashMap(Map.of("function", "f")), "//script_execution_mode=compiled_only\nfunction f(a) { out.writeln(\"arg \" + a); }\n",
            out, null, null, null, "ScriptTestFunction", false);
        assertEquals("arg called_function\n", out.toString());
    }

    /** What the Script command prints with these arguments. */
    private static String scriptCommand(String... asArgs) throws Exception
    {
        // The child JVM gets this test's class path, TOP and CCD_ETC_DIR, so it runs against the
        // same settings.
        List<String> alCmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), Script.class.getName()));
        alCmd.addAll(List.of(asArgs));
        // Standard error is merged in, so the returned text also holds any error output, and the
        // assertions print it when they fail.
        Process p = new ProcessBuilder(alCmd).redirectErrorStream(true).start();
        String sOut = new String(p.getInputStream().readAllBytes());
        // All output is read before waitFor, so the child cannot block on a full pipe.
        p.waitFor();
        return sOut;
    }

    @Test
    void theScriptCommandRunsAScriptFileAndDumpsADocStoreScript() throws Exception
    {
        File script = File.createTempFile("ScriptTest", ".wpcs");
        Files.writeString(script.toPath(), "var s = \"\";\nfor (var i = 0; i < 3; i++) { if (i == 1) s = s + \"b\"; else s = s + i; }\nout.writeln(\"ran \" + s);\n");
        String sOut = scriptCommand("-scriptpath=" + script, "-username=trigo_root");
        script.delete();
        assertTrue(sOut.contains("ran 0b2\n"), sOut);
        // The nanoTime suffix gives each run a docstore path of its own.
        String path = "/scripts/ScriptTest" + System.nanoTime() + ".wpcs";
        PIMContextFactory.getContext("trigo_root", "trigo", "trigo").getDocstoreManager().createAndPersistDocument(path).setContent("out.writeln(\"dumped\");");
        sOut = scriptCommand("-scriptpath=" + path, "-dump=true");
        // With -dump=true the command prints the operations built from the docstore script, which
        // must include writeln and ConstantStringOperation.
        assertTrue(sOut.contains("writeln 1 ") && sOut.contains("ConstantStringOperation 1 "), sOut);
    }

    @Test
    void functionsRecurseAndReturnFromInsideLoops() throws Exception
    {
        // fact(5) = 120; find returns from inside the inner while once i reaches 2, giving r2;
        // none has no return, so its value is null.
        assertEquals("120 r2 null\n", run("""
            function fact(n) { if (n <= 1) return 1; return n * fact(n - 1); }
            function find(a) {
                for (var i = 0; ; i++) {
                    while (true) { if (i == 2) return a + i; break; }
                }
            }
            function none() { var z = 1; }
            out.writeln(fact(5) + " " + find("r") + " " + none());
            """, false, null));
    }

    @Test
    void catchErrorKeepsTheFailureAndTheScriptGoesOn() throws Exception
    {
        // The failing substring ends the block, so "not reached" is never written; e still holds
        // the error after the block.
        assertEquals("failed true\n", run("""
            var e;
            catchError(e) {
                out.write(substring("abc", 5));
                out.writeln("not reached");
            }
            out.writeln("failed " + (e != null));
            """, false, null));
    }

    @Test
    void aStepsTimeoutDurationReadsBackInTheSecondsSet() throws Exception
    {
        // The duration is set and read in the same unit, so the 60 that was set comes back as 60.
        assertEquals("60\n", run("""
            var step = new Workflow("ScriptTest", "CATALOG").createWflStep("MODIFY", "Edit");
            step.setWflStepTimeoutDuration(60);
            out.writeln(step.getWflStepTimeoutDuration());
            """, false, null));
    }

    @Test
    void jspLikeTextMixesWithCodeAndExpressions() throws Exception
    {
        // A "%>" inside a string in an expression does not close the block, and the "%" in plain
        // text after the last block stays text.
        assertEquals("<ul>\n<li>%>0</li>\n<li>%>1</li>\n</ul> 100%\n", run("""
            <ul>
            <% for (var i = 0; i < 2; i++) { %><li><%= "%>" + i %></li>
            <% } %></ul> 100%
            """, true, null));
    }

    @Test
    void syntaxErrorsAndUnknownOperationsFailTheBuildWithTheirLines() throws Exception
    {
        // One list gathers the errors of all three builds in order, each entry a ScriptError.
        ArrayList alErrors = new ArrayList();
        assertThrows(AustinException.class, () -> run("var a = 1;\nvar b = * 2;\nvar c = 2;\nc = c ) 3;\n", false, alErrors));
        assertThrows(AustinException.class, () -> run("text\n<% var x = 1; %>\nmore <%= x + %>\n", true, alErrors));
        assertThrows(AustinException.class, () -> run("var a = 1;\nout.writeln(noSuchOp(a));\n", false, alErrors));
        assertEquals(List.of(2, 4, 3, 2), alErrors.stream().map(e -> ((ScriptError) e).m_nLine).toList());
        assertEquals("Undefined operation: noSuchOp", ((ScriptError) alErrors.get(3)).m_sDesc);
    }

    @Test
    void otherOutputsAreRenamedAndClosedAndLookupsAndTransactionsCompile() throws Exception
    {
        // The transaction that uses lookup and put is under if (false), so it is only built and
        // never runs; the expected output shows that close returns null here.
        assertEquals("null\n", run("""
            if (false) {
                startTransaction { put("colors", "k", lookup("colors", "k", 1)); }
            }
            var w = createOtherOut("a.txt");
            w.writeln("hello");
            w.setOutputName("b.txt");
            w.setOutputAttribute("x", 5);
            out.writeln(w.close());
            """, false, null));
    }

    @Test
    void cloneUserWithAnUnknownRoleFailsTheScriptAndItsTransactionKeepsNoUser() throws Exception
    {
        AustinContext.getInitializedContext("trigo", "trigo_root");
        // The nanoTime suffix keeps the user name unique, so no earlier run can leave a user of
        // that name behind.
        String name = "ScriptTestClone" + System.nanoTime();
        // The unknown role makes cloneUser fail inside the transaction; the error is caught, and
        // getUserByUsername returning null shows that no user was kept.
        assertEquals("true true\n", run("""
            var roles = [];
            roles[0] = "ScriptTestNoSuchRole";
            var e;
            catchError(e) { startTransaction { cloneUser("Admin", "%s", "f", "l", "", true, "pw", null, roles); } }
            out.writeln((e != null) + " " + (getUserByUsername("%s") == null));
            """.formatted(name, name), false, null));
    }

    @Test
    void putWritesToTheTableThatABareNameNames() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        AustinContext.getInitializedContext("trigo", "trigo_root");
        String name = "ScriptTestLkp" + System.nanoTime();
        // A lookup spec with string attributes key and value, key as its primary key, and a lookup
        // table of the same name are created and saved before the script runs.
        LookupSpec spec = (LookupSpec) ctx.getSpecManager().createSpec(name, Spec.Type.LOOKUP_SPEC);
        spec.createAttributeDefinition("key", AttributeDefinition.Type.STRING.ordinal());
        spec.createAttributeDefinition("value", AttributeDefinition.Type.STRING.ordinal());
        spec.setPrimaryKey(name + "/key");
        spec.save();
        ctx.getLookupTableManager().createLookupTable(spec, name).save();
        // The name is spliced into the script without quotes, so put and lookup are given the
        // table as a bare name.
        assertEquals("v\n", run("put(" + name + ", \"k\", \"v\");\nout.writeln(lookup(" + name + ", \"k\"));\n", false, null));
    }

    @Test
    void aScriptThatDeletesAnItemCompiles() throws Exception
    {
        // item is null, so deleteCtgItem never runs; what is tested is that a script calling it
        // still builds in the compiled modes.
        assertRunsAlike("""
            var item = null;
            if (item != null) item.deleteCtgItem();
            out.writeln("ok");
            """, false, "ok\n");
    }
}
