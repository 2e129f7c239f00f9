package org.cysatra.utils.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Drains a stream of a process: into the redirect stream, line by line, which is flushed and closed
 * at the end, or else onto the console.
 */
public class StreamGobbler extends Thread {

	private final InputStream is;
	private final String type;
	private final OutputStream redirect;

	public StreamGobbler(InputStream is, String type) {
		this(is, type, null);
	}

	public StreamGobbler(InputStream is, String type, OutputStream redirect) {
		this.is = is;
		this.type = type;
		this.redirect = redirect;
	}

	@Override
	public void run() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (redirect != null) {
					redirect.write((line + FileUtil.enter).getBytes());
				} else {
					System.out.println(type + ">" + line);
				}
			}
			if (redirect != null) {
				redirect.flush();
				redirect.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
