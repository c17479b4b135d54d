// Stand-in for Kuix: loads the screen files and shows alerts.
package org.kalmeo.kuix.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.kalmeo.kuix.widget.Screen;
import org.kalmeo.util.frame.FrameHandler;

public final class Kuix {

	static Display display;

	private static final FrameHandler frameHandler = new FrameHandler();

	// The screen last loaded, the one the frame on show shows
	private static Screen screen;

	public static FrameHandler getFrameHandler() {
		return frameHandler;
	}

	public static String getMessage(String key) {
		// No translations are shipped: the key is the text
		return key;
	}

	public static Screen loadScreen(String name, Object data) {
		try {
			InputStream in = Kuix.class.getResourceAsStream("/xml/" + name);
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			byte[] buffer = new byte[256];
			int len;
			while ((len = in.read(buffer)) != -1) {
				xml.write(buffer, 0, len);
			}
			in.close();
			screen = new Screen(new String(xml.toByteArray(), "UTF-8"));
			return screen;
		} catch (IOException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static void alert(String message, int options) {
		alert(message, options, null, null);
	}

	public static void alert(String message, int options,
			final String first, final String second) {
		// Kuix shows alerts as popups drawn on its own canvas; this stub uses an lcdui Alert.
		final Alert alert = new Alert(null, message, null, null);
		alert.setTimeout(Alert.FOREVER);
		if (first != null) {
			// A question: Yes sends first, No sends second
			alert.addCommand(new Command("Yes", Command.OK, 1));
			alert.addCommand(new Command("No", Command.CANCEL, 1));
			alert.setCommandListener(new CommandListener() {
				public void commandAction(Command c, Displayable d) {
					display.setCurrent(screen);
					String answer = c.getCommandType() == Command.OK ? first
							: second;
					if (answer != null) {
						frameHandler.processMessage(answer, null);
					}
				}
			});
		}
		display.callSerially(new Runnable() {
			public void run() {
				// Once the command menu, if open, has shown the screen again
				display.setCurrent(alert, screen);
			}
		});
	}
}
