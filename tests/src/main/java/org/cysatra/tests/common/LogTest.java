/*
 * Swaps System.err for an in-memory buffer, sends one line through each of the three log helpers,
 * puts the old stream back in a finally block and then searches the captured text for each
 * formatted message.
 */
package org.cysatra.tests.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.codb.common.log.ProcessTimeLog;
import org.cysatra.codb.common.log.StatLog;
import org.junit.Test;

/** The log lines reach the slf4j backend (slf4j-simple writes to System.err). */
public class LogTest {

	@Test
	public void linesReachTheBackend() {
		PrintStream old = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			ErrorLog.error(new IllegalStateException("boom"), "while testing");
			StatLog.logInfo("op {} by {}", new Object[] { StatLog.class.getSimpleName(), "tester" });
			ProcessTimeLog.logInfo("took {} ms", new Object[] { 42 });
		} finally {
			System.setErr(old);
		}
		String text = out.toString();
		// The error line must carry the level, the message, the exception text and the name of the
		// calling test method.
		assertTrue(text, text.contains("ERROR") && text.contains("while testing") && text.contains("boom")
				&& text.contains("LogTest.linesReachTheBackend"));
		assertTrue(text, text.contains("op StatLog by tester"));
		assertTrue(text, text.contains("took 42 ms"));
	}
}
