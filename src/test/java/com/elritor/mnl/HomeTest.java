/*
 * Drives the whole MIDlet end to end. A local MnlServer is set up as the HTTP proxy, MicroEmulator
 * launches Home, and each test pushes a fresh HomeFrame, fills text fields, sends the frames'
 * messages on the event thread and checks the title or alert text that ends up on the display. The
 * helpers poll with bounded waits because every display change arrives asynchronously. display and
 * first are shared by all tests and are set once, in start.
 */
package com.elritor.mnl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.core.KuixMIDlet;
import org.kalmeo.kuix.widget.Screen;
import org.kalmeo.kuix.widget.TextField;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

import server.MnlServer;

// Runs the MIDlet in MicroEmulator's headless host and reads what its display shows
public class HomeTest {

	/**
	 * The running MIDlet's Display, through which every helper reads and changes what is shown.
	 */
	private static Display display;
	/**
	 * Kept apart so startShowsHomeScreen checks the launch screen even if other tests have pushed
	 * new frames before it.
	 */
	private static Displayable first;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address
		// below.
		HttpServer server = MnlServer.start(0);
		// The app's HTTP connections go through this proxy, so its requests to the web service
		// land on MnlServer.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		Headless.main(new String[] { "--usesystemclassloader", "com.elritor.mnl.Home" });
		// Up to 200 polls of 50 ms, about 10 seconds, until the MIDlet exists and shows something;
		// the stub KuixMIDlet records itself as default in its constructor, before startApp pushes
		// the home frame.
		for (int i = 0; i < 200 && first == null; i++) {
			Thread.sleep(50);
			if (KuixMIDlet.getDefault() != null) {
				display = Display.getDisplay(KuixMIDlet.getDefault());
				first = display.getCurrent();
			}
		}
	}

	/**
	 * The stub's alerts have a null title, so an alert is read by its message and any other
	 * displayable by its title.
	 */
	private static String shown() {
		Displayable d = display.getCurrent();
		return d instanceof Alert ? ((Alert) d).getString() : d.getTitle();
	}

	// The display changes asynchronously: wait for it, with a bound
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 100 tries of 50 ms, about 5 seconds; on timeout it returns quietly and leaves
		// the failure to the caller's assertion.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	private static void shows(String text) throws InterruptedException {
		waitFor(() -> shown().startsWith(text));
		assertTrue("shows " + shown(), shown().startsWith(text));
	}

	// Sent on the event thread, as a screen's command sends it
	private static void send(final String message) {
		display.callSerially(() -> Kuix.getFrameHandler().processMessage(message, null));
	}

	// Waits for a screen, as after an alert is dismissed, and types into its field
	private static void type(String id, String text) throws InterruptedException {
		// Until the alert gives way, getCurrent is the alert and the cast below would fail.
		waitFor(() -> display.getCurrent() instanceof Screen);
		((TextField) ((Screen) display.getCurrent()).getWidget(id)).setText(text);
	}

	private static Vector commands(Displayable d) throws Exception {
		// The method is not public, hence setAccessible before invoking it.
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		return (Vector) m.invoke(d);
	}

	// Chooses a command of the alert on show, as the user would
	private static void press(String label) throws Exception {
		// Calls the listener directly with each command whose label matches; with no match nothing
		// happens.
		Displayable d = display.getCurrent();
		Method m = Displayable.class.getDeclaredMethod("getCommandListener");
		m.setAccessible(true);
		for (Object c : commands(d)) {
			if (((Command) c).getLabel().equals(label)) {
				((CommandListener) m.invoke(d)).commandAction((Command) c, d);
			}
		}
	}

	// Whether a thread still runs the frame's code
	private static boolean running(Class frame) {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement e : stack) {
				if (e.getClassName().equals(frame.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Every test starts here so it does not depend on the screen an earlier test left.
	 */
	private static void home() throws InterruptedException {
		HomeFrame home = new HomeFrame();
		display.callSerially(() -> Kuix.getFrameHandler().pushFrame(home));
		waitFor(() -> display.getCurrent() == home.screen);
	}

	// Types into a field, sends the message, reads the answer and dismisses it
	private static void ask(String id, String text, String message, String answer)
			throws Exception {
		// The field is typed before the message is sent, and the alert is dismissed at the end so
		// the next call finds the screen again.
		type(id, text);
		send(message);
		shows(answer);
		press("OK");
	}

	// A series not in the table opens the not-found screen
	private static void notFound() throws InterruptedException {
		home();
		type("mobile", "1234");
		send("go");
		shows("Not Found");
	}

	@Test
	public void startShowsHomeScreen() {
		assertEquals("Mobile Number Tracer", first.getTitle());
	}

	@Test
	public void aboutAndDownloadShowTheirAlerts() throws Exception {
		home();
		send("about");
		shows("Mobile Number Tracer | Free mobile number traker");
		send("web");
		shows("Download free mobile software @ SampleSoft");
	}

	@Test
	public void exitAsksYesOrNo() throws Exception {
		home();
		send("exitConfirm");
		shows("Do you really want to Exit?");
		Vector labels = new Vector();
		for (Object c : commands(display.getCurrent())) {
			labels.addElement(((Command) c).getLabel());
		}
		// Vector.toString keeps insertion order, so this checks Yes comes before No and that no
		// other command is present.
		assertEquals("[Yes, No]", labels.toString());
		// In the stub Kuix, No first shows the screen loaded last, here home, again.
		press("No");
		shows("Mobile Number Tracer");
	}

	@Test
	public void notFoundReachesItsScreens() throws Exception {
		notFound();
		send("missingcode");
		shows("Report Missing Code");
		notFound();
		send("searchonline");
		shows("Search Online");
		notFound();
		send("back");
		shows("Mobile Number Tracer");
	}

	@Test
	public void mobileSearch() throws Exception {
		home();
		ask("mobile", "9810", "go", "Mobile Number : 9810 | Delhi | Airtel");
		// Three digits get a hint instead of a lookup.
		ask("mobile", "981", "go",
				"Please Enter first 4 digit of mobile number. Do not add country code.");
	}

	@Test
	public void stdSearch() throws Exception {
		home();
		ask("std", "0562", "gostd", "STD Code : 0562 || City : Agra");
		// The lower-case lucknow still finds Lucknow's code 0522.
		ask("std", "lucknow", "gostd", "City Name : lucknow || 0522");
	}

	@Test
	public void countrySearch() throws Exception {
		home();
		ask("country", "977", "gocon", "Contry Code : 977 || Nepal");
		// A partial name, Sri, finds Sri Lanka and its code 94.
		ask("country", "Sri", "gocon", "Country Name : Sri || 94");
	}

	@Test
	public void reportMissingCodeTwiceThenSearchOnline() throws Exception {
		notFound();
		send("missingcode");
		shows("Report Missing Code");
		type("detail", "New series in Delhi");
		// MnlServer stores the detail under the code and answers with this thanks.
		ask("code", "9999", "submit", "Thank you for reporting the missing code 9999.");
		// A second report on the same screen is sent too
		type("detail", "New series in Delhi");
		ask("code", "9998", "submit", "Thank you for reporting the missing code 9998.");
		notFound();
		send("searchonline");
		shows("Search Online");
		// The online search for 9998 returns the detail stored by the report above, so the report
		// did reach the server.
		ask("code", "9998", "submit", "New series in Delhi");
		ask("code", "1111", "submit",
				"Code 1111 is not found. You can report it as a missing code.");
		// The searches' threads end
		waitFor(() -> !running(SearchOnlineFrame.class));
		// running checks every live thread, so any thread still inside a SearchOnlineFrame method
		// fails here.
		assertFalse(running(SearchOnlineFrame.class));
	}
}
