/*
 * Sends the text of the code field to a fixed online lookup URL on a background thread and shows
 * the server's reply as an alert, then clears the field. onMessage starts that thread on "submit"
 * and also handles home, about, web and exit; run needs screen, set by onAdded, to still be set
 * when it starts.
 */
package com.elritor.mnl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.widget.Screen;
import org.kalmeo.kuix.widget.TextField;
import org.kalmeo.util.frame.Frame;

public class SearchOnlineFrame implements Frame, Runnable {

	public Screen screen;

	public Thread thread;

	public void onAdded() {
		// Loading the xml screen
		screen = Kuix.loadScreen("searchonline.xml", null);
		screen.setCurrent();
	}

	public boolean onMessage(Object messageName, Object[] messageArgs) {
		if ("submit".equals(messageName)) {
			thread = new Thread(this);
			thread.start();
		}
		if ("home".equals(messageName)) {
			Kuix.getFrameHandler().pushFrame(new HomeFrame());
		}
		if ("about".equals(messageName)) {
			Kuix
					.alert(
							Kuix
									.getMessage("Mobile Number Tracer | Free mobile number traker | Gives information about any mobile number in India. Developed by SampleSoft(www.samplesoft.example) For further assistance conatact support@samplesoft.example"),
							64);
		}
		if ("web".equals(messageName)) {
			Kuix
					.alert(
							Kuix
									.getMessage("Download free mobile software @ SampleSoft Visit www.samplesoft.example/download or www.samplesoft.example/m form your mobile."),
							64);
		}
		if ("exitConfirm".equals(messageName)) {
			Kuix.alert(Kuix.getMessage("Do you really want to Exit?"),
					768,
					"exit", null);
			return false;
		}
		if ("exit".equals(messageName)) {
			Home.getDefault().destroyImpl();
			return false;
		}
		return true;
	}

	public void onRemoved() {

		// We may dispose all elements we added to the screen
		screen.cleanUp();
		screen = null;
	}

	public void run() {
		TextField code = (TextField) screen.getWidget("code");
		String response = null;

		// The raw text is appended to the URL path unchanged, with no replacement of spaces.
		String Note = code.getText();
		int len;

		HttpConnection http = null;
		InputStream iStrRead = null;

		try {
			http = (HttpConnection) Connector
					.open("http://samplesoft.example/mnl_online/mobile/" + Note);
			iStrRead = http.openInputStream();
			ByteArrayOutputStream serverData = new ByteArrayOutputStream();
			byte[] buffer = new byte[256];
			// Reads in chunks of up to 256 bytes until -1, then decodes with the platform default
			// charset.
			while ((len = iStrRead.read(buffer)) != -1) {
				serverData.write(buffer, 0, len);
			}
			response = new String(serverData.toByteArray());

			if (response != null) {
				Kuix.alert(Kuix.getMessage(response),
						64);
				code.setText("");
			} else {
				Kuix
						.alert(
								Kuix
										.getMessage("No response from server. May be due to internet/gprs connectivity. Please try later."),
								64);
			}
		} catch (Exception e) {
			// Any Exception, runtime ones included, is only printed; the user sees no alert and
			// the field keeps its text.
			e.printStackTrace();
		} finally {
			// Closing the stream and the connection
			try {
				// Closes the stream first, then the connection, skipping whichever was never
				// opened.
				if (iStrRead != null) {
					iStrRead.close();
				}
				if (http != null) {
					http.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
