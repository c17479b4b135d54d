/*
 * Holds the app's lookup tables as public string arrays: mobile number series by their first four
 * digits with circle and operator, city STD codes, and country calling codes listed both by
 * country name and by code. Each entry joins its fields with " | "; nothing here searches the
 * tables.
 */
package com.elritor.mnl;

/**
 * The arrays are instance fields, so each new data() builds its own copies. Index 0 of all four is
 * an empty string, so real entries run from 1 to length minus 1. Some values hold spaces
 * themselves, such as "Andhra Pradesh" or "Sri Lanka", so fields split on spaces alone would be
 * cut apart. stdCodes and countryNames are sorted by name and countryCodes by numeric code, while
 * mobileSeries is grouped by circle. Code 1 appears twice in countryNames, for Canada and the
 * United States, but countryCodes joins them into the single entry "1 | United States, Canada".
 */
public class data {

	// Mobile series : first 4 digits | circle | operator
	public String[] mobileSeries = { "", "9810 | Delhi | Airtel",
			"9811 | Delhi | Vodafone", "9818 | Delhi | Airtel",
			"9868 | Delhi | MTNL", "9891 | Delhi | Idea",
			"9899 | Delhi | Vodafone", "9820 | Mumbai | Vodafone",
			"9821 | Mumbai | Loop", "9833 | Mumbai | Vodafone",
			"9869 | Mumbai | MTNL", "9892 | Mumbai | Airtel",
			"9830 | Kolkata | Vodafone", "9831 | Kolkata | Airtel",
			"9840 | Chennai | Airtel", "9841 | Chennai | Aircel",
			"9884 | Chennai | Vodafone", "9845 | Karnataka | Airtel",
			"9880 | Karnataka | Vodafone", "9848 | Andhra Pradesh | Idea",
			"9849 | Andhra Pradesh | Airtel", "9822 | Maharashtra | Idea",
			"9823 | Maharashtra | Vodafone", "9824 | Gujarat | Idea",
			"9825 | Gujarat | Vodafone", "9829 | Rajasthan | Airtel",
			"9815 | Punjab | Airtel" };

	// STD codes : city | code
	public String[] stdCodes = { "", "Agra | 0562", "Ahmedabad | 079",
			"Allahabad | 0532", "Amritsar | 0183", "Bangalore | 080",
			"Bhopal | 0755", "Bhubaneswar | 0674", "Chandigarh | 0172",
			"Chennai | 044", "Coimbatore | 0422", "Dehradun | 0135",
			"Delhi | 011", "Guwahati | 0361", "Hyderabad | 040",
			"Indore | 0731", "Jaipur | 0141", "Jammu | 0191",
			"Kanpur | 0512", "Kochi | 0484", "Kolkata | 033",
			"Lucknow | 0522", "Ludhiana | 0161", "Madurai | 0452",
			"Mumbai | 022", "Mysore | 0821", "Nagpur | 0712",
			"Nashik | 0253", "Panaji | 0832", "Patna | 0612", "Pune | 020",
			"Raipur | 0771", "Rajkot | 0281", "Ranchi | 0651",
			"Shimla | 0177", "Srinagar | 0194", "Surat | 0261",
			"Thiruvananthapuram | 0471", "Vadodara | 0265",
			"Varanasi | 0542", "Visakhapatnam | 0891" };

	// Country names : country | calling code
	public String[] countryNames = { "", "Afghanistan | 93", "Australia | 61",
			"Bangladesh | 880", "Bhutan | 975", "Brazil | 55",
			"Canada | 1", "China | 86", "Egypt | 20", "France | 33",
			"Germany | 49", "India | 91", "Indonesia | 62", "Iran | 98",
			"Italy | 39", "Japan | 81", "Kenya | 254", "Kuwait | 965",
			"Malaysia | 60", "Maldives | 960", "Mexico | 52",
			"Myanmar | 95", "Nepal | 977", "Nigeria | 234", "Oman | 968",
			"Pakistan | 92", "Qatar | 974", "Russia | 7",
			"Saudi Arabia | 966", "Singapore | 65", "South Africa | 27",
			"Spain | 34", "Sri Lanka | 94", "Thailand | 66",
			"United Arab Emirates | 971", "United Kingdom | 44",
			"United States | 1" };

	// Country codes : calling code | country
	public String[] countryCodes = { "", "1 | United States, Canada",
			"7 | Russia", "20 | Egypt", "27 | South Africa", "33 | France",
			"34 | Spain", "39 | Italy", "44 | United Kingdom",
			"49 | Germany", "52 | Mexico", "55 | Brazil", "60 | Malaysia",
			"61 | Australia", "62 | Indonesia", "65 | Singapore",
			"66 | Thailand", "81 | Japan", "86 | China", "91 | India",
			"92 | Pakistan", "93 | Afghanistan", "94 | Sri Lanka",
			"95 | Myanmar", "98 | Iran", "234 | Nigeria", "254 | Kenya",
			"880 | Bangladesh", "960 | Maldives", "965 | Kuwait",
			"966 | Saudi Arabia", "968 | Oman", "971 | United Arab Emirates",
			"974 | Qatar", "975 | Bhutan", "977 | Nepal" };
}
