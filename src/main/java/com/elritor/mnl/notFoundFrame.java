/*
 * Shown when a local search finds nothing, and on each message it pushes a new frame: one to
 * report the code, one to search online, or a fresh home screen. The about, web and exit
 * confirmation alerts are the same as in the other frames, and only exitConfirm and exit make
 * onMessage return false.
 */
package com.elritor.mnl;

import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.widget.Screen;
import org.kalmeo.util.frame.Frame;

public class notFoundFrame implements Frame {

	public Screen screen;

	public void onAdded() {
		// Loading the xml screen
		screen = Kuix.loadScreen("notfound.xml", null);
		screen.setCurrent();
	}

	public boolean onMessage(Object messageName, Object[] messageArgs) {

		if ("missingcode".equals(messageName)) {
			Kuix.getFrameHandler().pushFrame(new MissingCodeFrame());
		}
		if ("searchonline".equals(messageName)) {
			Kuix.getFrameHandler().pushFrame(new SearchOnlineFrame());
		}
		// Back pushes a new HomeFrame rather than removing this one, so each return adds another
		// frame to the handler.
		if ("back".equals(messageName)) {
			// Each time the home screen button is clicked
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
}
