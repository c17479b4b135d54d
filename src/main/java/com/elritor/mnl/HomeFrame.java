/*
 * Looks up a typed mobile prefix, an STD code or city, or a country code or name in the tables of
 * a new data instance on each search, and shows the first match in an alert. Each lookup runs on a
 * message from the home screen, so onAdded must run first to set screen, from which each handler
 * reads its text field by id. A match clears the field; a miss also clears it and pushes a
 * notFoundFrame. Only exitConfirm and exit make onMessage return false.
 */
package com.elritor.mnl;

import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.widget.Screen;
import org.kalmeo.kuix.widget.TextField;
import org.kalmeo.util.frame.Frame;

public class HomeFrame implements Frame {

	public Screen screen;

	public void onAdded() {
		// Loading the xml screen
		screen = Kuix.loadScreen("home.xml", null);
		screen.setCurrent();
	}

	public boolean onMessage(Object messageName, Object[] messageArgs) {
		// Each time the home screen button is clicked
		if ("go".equals(messageName)) {
			TextField mobile = (TextField) screen.getWidget("mobile");
			if (mobile.getText() != null) {
				// Null text skips everything; otherwise only exactly four characters are searched,
				// and any other length, empty included, shows the hint and leaves the text as
				// typed.
				if (mobile.getText().length() == 4) {
					data number = new data();
					boolean match = false;
					String OutMsg = null;
					// Scanning starts at index 1, so entry 0 is never compared, and stops at the
					// first entry whose first four characters equal the input, e.g. 9876 stops at
					// the first entry beginning 9876.
					for (int i = 1; i < number.mobileSeries.length; i++) {
						if (number.mobileSeries[i].substring(0, 4).equals(
								mobile.getText())) {
							OutMsg = "Mobile Number : " + number.mobileSeries[i];
							match = true;
							break;
						} else {
							match = false;
						}
					}
					// A match shows the whole table entry; no match pushes a new notFoundFrame on
					// top of this one, and the field is cleared in both cases.
					if (match) {
						if (OutMsg != null) {
							Kuix.alert(Kuix.getMessage(OutMsg),
									64);
							mobile.setText(null);
						}
					} else {
						Kuix.getFrameHandler().pushFrame(new notFoundFrame());
						mobile.setText(null);
					}
				} else {
					Kuix
							.alert(
									Kuix
											.getMessage("Please Enter first 4 digit of mobile number. Do not add country code."),
									64);
				}
			}
		}

		// For local STD search
		if ("gostd".equals(messageName)) {
			TextField std = (TextField) screen.getWidget("std");
			if (std.getText() != null) {
				data number = new data();
				String OutMsg = null;
				boolean wm = false;

				// wm is overwritten on each character, so it reflects only the last: "12a" gives
				// true and runs the name search, "a12" gives false and runs the code search, and
				// empty text stays false.
				for (int w = 0; w < std.getText().length(); w++) {
					if (!Character.isDigit(std.getText().charAt(w))) {
						wm = true;
					} else {
						wm = false;
					}
				}

				boolean match = false;
				if (wm == false) {
					// A digit entry matches the first entry that ends with it, and the city shown
					// is the text before the first "|"; for an example entry "Abc| 123", typing 23
					// matches and shows Abc.
					for (int i = 1; i < number.stdCodes.length; i++) {
						if (number.stdCodes[i].endsWith(std.getText())) {
							OutMsg = "STD Code : "
									+ std.getText()
									+ " || City : "
									+ number.stdCodes[i]
											.substring(0, number.stdCodes[i]
													.indexOf("|"));
							match = true;
							break;
						} else {
							match = false;
						}
					}
				} else if (wm == true) {
					for (int i = 1; i < number.stdCodes.length; i++) {
						String no1 = number.stdCodes[i].toLowerCase();
						String no2 = number.stdCodes[i].toUpperCase();
						// Compared as stored, fully lower-cased and fully upper-cased, so for an
						// entry starting "Abc", typing Abc, abc or ABC matches but aBc does not.
						if (number.stdCodes[i].startsWith(std.getText())
								|| no1.startsWith(std.getText())
								|| no2.startsWith(std.getText())) {
							// The shown text starts two characters past the first "|": in "Abc|
							// 123" the bar is at index 3, so substring(5) gives 123.
							OutMsg = "City Name : "
									+ std.getText()
									+ " || "
									+ number.stdCodes[i]
											.substring(number.stdCodes[i]
													.indexOf("|") + 2);
							match = true;
							break;
						} else {
							match = false;
						}
					}
				}
				if (match) {
					if (OutMsg != null) {
						Kuix.alert(Kuix.getMessage(OutMsg),
								64);
						std.setText(null);
					}
				} else {
					Kuix.getFrameHandler().pushFrame(new notFoundFrame());
					std.setText(null);
				}
			}
		}

		// For local country code search
		if ("gocon".equals(messageName)) {
			TextField country = (TextField) screen.getWidget("country");
			if (country.getText() != null) {
				data number = new data();
				boolean match = false;
				String OutMsg = null;
				boolean wm = false;
				for (int j = 0; j < country.getText().length(); j++) {
					if (!Character.isDigit(country.getText().charAt(j))) {
						wm = true;
					} else {
						wm = false;
					}
				}
				if (wm == false) {
					for (int i = 1; i < number.countryCodes.length; i++) {
						if (number.countryCodes[i].startsWith(country.getText())) {
							OutMsg = "Contry Code : "
									+ country.getText()
									+ " || "
									+ number.countryCodes[i].substring(number.countryCodes[i]
											.indexOf("|") + 2);
							match = true;
							break;
						} else {
							match = false;
						}
					}
				} else if (wm == true) {
					// Non-digit entries use the separate countryNames table with the same
					// three-way case comparison.
					for (int i = 1; i < number.countryNames.length; i++) {
						String no1 = number.countryNames[i].toLowerCase();
						String no2 = number.countryNames[i].toUpperCase();
						if (number.countryNames[i].startsWith(country.getText())
								|| no1.startsWith(country.getText())
								|| no2.startsWith(country.getText())) {
							OutMsg = "Country Name : "
									+ country.getText()
									+ " || "
									+ number.countryNames[i]
											.substring(number.countryNames[i]
													.indexOf("|") + 2);
							match = true;
							break;
						} else {
							match = false;
						}
					}
				}
				if (match) {
					if (OutMsg != null && OutMsg.length() > 3) {
						System.out.print("-----------------" + OutMsg);
						Kuix.alert(Kuix.getMessage(OutMsg),
								64);
						country.setText(null);
					}
				} else {
					Kuix.getFrameHandler().pushFrame(new notFoundFrame());
					country.setText(null);
				}
			}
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
		// The "exit" argument names the message that the next branch handles.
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
