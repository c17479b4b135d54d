// Stand-in for Kuix: what a screen holds under an id.
package org.kalmeo.kuix.widget;

/**
 * Kuix's Widget carries layout and drawing; this stub holds nothing.
 */
public class Widget {
}
